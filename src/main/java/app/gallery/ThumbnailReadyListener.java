/*
 * Handles the result of initializing a YouTube thumbnail view for one video. On success it checks
 * that the loader is still active, tells the remote loader service which video id to load,
 * installs a ThumbnailLoaderCallback as the loader's listener and darkens the view. On success or
 * failure it sets the adapter's needsInit back to true, so a later bind can start another
 * initialization.
 */
package app.gallery;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeThumbnailView;

import app.dialog.VideoModel;
import app.youtube.client.RemoteThumbnailLoader;
import app.youtube.client.ThumbnailLoaderBase;

public final class ThumbnailReadyListener implements YouTubeThumbnailView.OnInitializedListener {

    public final VideoListAdapter adapter;
    public final VideoModel item;

    public ThumbnailReadyListener(VideoListAdapter adapter, VideoModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onInitializationSuccess(YouTubeThumbnailView view, ThumbnailLoaderBase loader) {
        String videoId = item.videoId;
        if (!loader.isActive()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        // Assumes the loader is a RemoteThumbnailLoader. Any other subtype throws
        // ClassCastException.
        RemoteThumbnailLoader remoteLoader = (RemoteThumbnailLoader) loader;
        try {
            remoteLoader.service.setVideo(videoId);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        ThumbnailLoaderCallback thumbnailLoaderCallback = new ThumbnailLoaderCallback(loader);
        if (!loader.isActive()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        loader.listener = thumbnailLoaderCallback;

        // MULTIPLY scales each channel by 123/255, about 0.48, so the thumbnail shows at roughly
        // half brightness.
        view.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
        adapter.needsInit = true;
    }

    @Override
    public final void onInitializationFailure() {
        adapter.needsInit = true;
    }
}
