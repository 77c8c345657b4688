package app.youtube;

/**
 * Stand-in for the YouTube thumbnail loader (YouTube player library and YouTube app: plain stand-in).
 */
public interface ThumbnailLoader {
    /** Hears the loader's thumbnails. */
    interface Listener {
    }
}
