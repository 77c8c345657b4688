package client;

import services.ConnectionOutcome;

/**
 * Stand-in for Play services' client connection failure listener (Play services: stand-in).
 */
public interface ClientConnectionFailedListener {
    void onConnectionFailed(ConnectionOutcome result);
}
