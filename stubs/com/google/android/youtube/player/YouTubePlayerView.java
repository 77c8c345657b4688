package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import playerimpl.PlayerHandle;
import youtube.PlayerInitListener;
import youtubeinternal.PlayerApps;
import youtubeinternal.PlayerService;

/**
 * Stand-in for the YouTube player view (YouTube player library and YouTube app: plain stand-in): its initializer starts the player when the YouTube app
 * is installed and enabled, else reports why it cannot.
 */
public class YouTubePlayerView extends FrameLayout {
    public final Initializer initializer = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Initializer {
        /** The player once started. */
        public PlayerHandle player;

        public void initialize(YouTubePlayerView view, PlayerInitListener listener) {
            ApplicationInfo app = PlayerApps.youtubeApp(view.getContext());
            if (app == null) {
                listener.showErrorDialog(YouTubeInitializationResult.SERVICE_MISSING);
                return;
            }
            if (!app.enabled) {
                listener.showErrorDialog(YouTubeInitializationResult.SERVICE_DISABLED);
                return;
            }
            // Never reports SERVICE_VERSION_UPDATE_REQUIRED; the real library also checks the
            // app's version.
            player = new PlayerHandle(new PlayerService());
            listener.onInitializationSuccess(player, false);
        }
    }
}
