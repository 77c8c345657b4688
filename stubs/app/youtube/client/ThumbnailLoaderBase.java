package app.youtube.client;

import app.youtube.ThumbnailLoader;

/**
 * Stand-in for the YouTube thumbnail loader's base (YouTube player library and YouTube app: plain stand-in): active until released.
 */
public abstract class ThumbnailLoaderBase implements ThumbnailLoader {
    public ThumbnailLoader.Listener listener;
    public boolean released;

    public boolean isActive() {
        return !released;
    }
}
