package client;

/**
 * Stand-in for Play services' client connection callbacks (Play services: stand-in).
 */
public interface ClientConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
