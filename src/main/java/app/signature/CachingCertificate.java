/*
 * Certificate whose bytes are computed by the subclass's computeBytes and held through a weak
 * reference. After garbage collection frees the array, they are computed again on the next
 * request.
 */
package app.signature;

import java.lang.ref.WeakReference;

public abstract class CachingCertificate extends SignatureCertificate {
    /**
     * Shared starting reference whose get() returns null, which forces the first call to compute.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cache = EMPTY_REF;

    public CachingCertificate(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getCertificateBytes() {
        byte[] bytes;
        // Locking keeps concurrent callers from computing at the same time while the cache is
        // empty. The local variable holds a strong reference, so the array cannot be freed before
        // it is returned.
        synchronized (this) {
            bytes = this.cache.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cache = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
