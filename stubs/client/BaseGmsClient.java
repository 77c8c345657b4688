package client;

/**
 * Stand-in for Play services' base client (Play services: stand-in): its connection progress callbacks.
 */
public abstract class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
    }
}
