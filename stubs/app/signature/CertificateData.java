package app.signature;

/**
 * Stand-in for Play services' known certificate data (Play services: stand-in): two placeholder certificates.
 */
public class CertificateData {
    public static final SignatureCertificate first =
            new RawCertificate(SignatureCertificate.toLatin1Bytes("first placeholder certificate"));
    public static final SignatureCertificate second =
            new RawCertificate(SignatureCertificate.toLatin1Bytes("second placeholder certificate"));
}
