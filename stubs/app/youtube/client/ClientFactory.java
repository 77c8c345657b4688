package app.youtube.client;

import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Stand-in for the YouTube player library's client factory (YouTube player library and YouTube app: plain stand-in).
 */
public class ClientFactory {
    public static final ClientFactory instance = new ClientFactory();

    public ThumbnailClient create(Context context, YouTubeThumbnailView.b_2 connectedListener,
            YouTubeThumbnailView.b_2 failedListener) {
        return new ThumbnailClient(context, connectedListener, failedListener);
    }
}
