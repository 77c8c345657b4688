/*
 * Stores the thumbnail loader it was made for. It is the listener that ThumbnailReadyListener
 * installs on that loader.
 */
package app.gallery;

import app.youtube.ThumbnailLoader;
import app.youtube.client.ThumbnailLoaderBase;

public final class ThumbnailLoaderCallback implements ThumbnailLoader.Listener {

    public final ThumbnailLoader loader;

    public ThumbnailLoaderCallback(ThumbnailLoaderBase loader) {
        this.loader = loader;
    }
}
