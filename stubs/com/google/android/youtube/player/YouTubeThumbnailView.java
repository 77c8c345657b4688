package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.youtube.client.ThumbnailClient;
import app.youtube.client.ThumbnailLoaderBase;

/**
 * Stand-in for the YouTube thumbnail view (YouTube player library and YouTube app: plain stand-in): an ImageView whose client h reports
 * to a b_2, which hands a thumbnail loader to its a_2 or tells it that none can be had.
 */
public class YouTubeThumbnailView extends ImageView {
    public ThumbnailClient h;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a thumbnail loader is ready (a) or cannot be had (b). */
    public interface a_2 {
        void a(YouTubeThumbnailView view, ThumbnailLoaderBase loader);

        void b();
    }

    /** Hears the client connect or fail, and tells the a_2. */
    public static class b_2 {
        public final YouTubeThumbnailView view;
        public final a_2 listener;

        public b_2(YouTubeThumbnailView view, a_2 listener) {
            this.view = view;
            this.listener = listener;
        }

        public void onConnected(ThumbnailLoaderBase loader) {
            listener.a(view, loader);
        }

        public void onConnectionFailed() {
            listener.b();
        }
    }
}
