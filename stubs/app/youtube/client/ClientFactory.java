package app.youtube.client;

import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Stand-in for the YouTube player library's client factory (YouTube player library and YouTube app: plain stand-in).
 */
public class ClientFactory {
    public static final ClientFactory instance = new ClientFactory();

    public ThumbnailClient create(Context context, YouTubeThumbnailView.ConnectionListener connectedListener,
            YouTubeThumbnailView.ConnectionListener failedListener) {
        return new ThumbnailClient(context, connectedListener, failedListener);
    }
}
