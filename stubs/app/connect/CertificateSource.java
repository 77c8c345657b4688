package app.connect;

import app.wrapper.ValueWrapper;

/**
 * Stand-in for Play services' certificate interface (Play services: stand-in): a hash and the wrapped bytes.
 */
public interface CertificateSource {
    int getHash();

    ValueWrapper getBytesWrapper();
}
