package app.youtube.client;

import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

import youtubeinternal.PlayerApps;

/**
 * Stand-in for the YouTube app's thumbnail client (YouTube player library and YouTube app: plain stand-in): connects when the YouTube app
 * is installed, else fails.
 */
public class ThumbnailClient {
    public final Context context;
    public final YouTubeThumbnailView.ConnectionListener connectedListener;
    public final YouTubeThumbnailView.ConnectionListener failedListener;
    /** The loader handed out once connected. */
    public RemoteThumbnailLoader loader;

    public ThumbnailClient(Context context, YouTubeThumbnailView.ConnectionListener connectedListener,
            YouTubeThumbnailView.ConnectionListener failedListener) {
        this.context = context;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    public void connect() {
        if (PlayerApps.youtubeApp(context) != null) {
            loader = new RemoteThumbnailLoader(new RemoteThumbnailLoader.Service());
            connectedListener.onConnected(loader);
        } else {
            failedListener.onConnectionFailed();
        }
    }
}
