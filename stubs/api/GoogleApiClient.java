package api;

/**
 * Stand-in for Play services' API client (Play services: stand-in): its callback interfaces.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks extends api.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends internal.OnConnectionFailedListener {
    }
}
