package app.connect;

import services.ConnectionOutcome;

/**
 * Stand-in for Play services' base service client (Play services: stand-in): its callback interfaces.
 */
public abstract class BaseServiceClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionOutcome result);
    }
}
