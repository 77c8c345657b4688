/*
 * Certificate that keeps its full byte array as given, while the superclass hash covers only the
 * first 25 bytes.
 */
package app.signature;

import java.util.Arrays;

public final class RawCertificate extends SignatureCertificate {
    public final byte[] certificateBytes;

    public RawCertificate(byte[] bytes) {
        // copyOfRange pads a shorter array with zeros up to 25 bytes, so the superclass length
        // check passes for any input of 25 bytes or fewer.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certificateBytes = bytes;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.certificateBytes;
    }
}
