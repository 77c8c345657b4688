/*
 * Holds the two CertificateData constants in a fixed array, first then second.
 */
package app.signature;

public final class KnownCertificates {
    public static final SignatureCertificate[] certificates = {CertificateData.first, CertificateData.second};
}
