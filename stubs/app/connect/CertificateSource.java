package app.connect;

import android.os.RemoteException;

import app.wrapper.ValueWrapper;

/**
 * Stand-in for Play services' certificate interface (Play services: stand-in): a hash and the wrapped bytes.
 */
public interface CertificateSource {
    int getHash() throws RemoteException;

    ValueWrapper getBytesWrapper() throws RemoteException;
}
