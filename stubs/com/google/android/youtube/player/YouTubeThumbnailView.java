package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.youtube.client.ThumbnailClient;
import app.youtube.client.ThumbnailLoaderBase;

/**
 * Stand-in for the YouTube thumbnail view (YouTube player library and YouTube app: plain stand-in): an ImageView whose client reports
 * to a ConnectionListener, which hands a thumbnail loader to its OnInitializedListener or tells it
 * that none can be had.
 */
public class YouTubeThumbnailView extends ImageView {
    public ThumbnailClient client;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a thumbnail loader is ready or cannot be had. */
    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, ThumbnailLoaderBase loader);

        void onInitializationFailure();
    }

    /** Hears the client connect or fail, and tells the OnInitializedListener. */
    public static class ConnectionListener {
        public final YouTubeThumbnailView view;
        public final OnInitializedListener listener;

        public ConnectionListener(YouTubeThumbnailView view, OnInitializedListener listener) {
            this.view = view;
            this.listener = listener;
        }

        public void onConnected(ThumbnailLoaderBase loader) {
            listener.onInitializationSuccess(view, loader);
        }

        public void onConnectionFailed() {
            listener.onInitializationFailure();
        }
    }
}
