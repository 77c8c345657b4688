package internal;

/**
 * Stand-in for Play services' connection failure listener (Play services: stand-in).
 */
public interface OnConnectionFailedListener {
}
