/*
 * Base certificate that compares by a hash fixed at construction and then by full bytes. equals
 * accepts any CertificateSource. It compares hashes first, then unwraps the other side's bytes and
 * compares them with Arrays.equals. A remote failure is logged and yields false. getHash and
 * hashCode return the same stored value, which keeps them consistent with equals.
 */
package app.signature;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.connect.CertificateSource;
import app.connect.CertificateStub;
import app.wrapper.ValueWrapper;

public abstract class SignatureCertificate extends CertificateStub {
    public final int hash;

    public SignatureCertificate(byte[] bytes) {
        // Requires exactly 25 bytes, otherwise IllegalArgumentException. The hash is taken from
        // those bytes.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte. Java requires every runtime to support
     * this charset, so the catch marks a case that cannot occur.
     */
    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertificateSource)) {
            try {
                CertificateSource other = (CertificateSource) obj;
                // A hash mismatch returns early, before any call that could go remote.
                if (other.getHash() != this.hash) {
                    return false;
                }
                ValueWrapper wrapper = other.getBytesWrapper();
                // A source with no bytes never equals this certificate.
                if (wrapper == null) {
                    return false;
                }
                byte[] otherBytes = (byte[]) ValueWrapper.unwrap(wrapper);
                return Arrays.equals(getCertificateBytes(), otherBytes);
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final ValueWrapper getBytesWrapper() {
        return new ValueWrapper<>(getCertificateBytes());
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
