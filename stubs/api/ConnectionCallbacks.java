package api;

/**
 * Stand-in for Play services' connection callbacks (Play services: stand-in).
 */
public interface ConnectionCallbacks {
}
