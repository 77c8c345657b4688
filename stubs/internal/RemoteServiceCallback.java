package internal;

/**
 * Stand-in for Play services' remote service callback (Play services: stand-in).
 */
public interface RemoteServiceCallback {
}
