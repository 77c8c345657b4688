package youtube;

import com.google.android.youtube.player.YouTubeInitializationResult;

import playerimpl.PlayerHandle;

/**
 * Stand-in for the YouTube player's initialization listener (YouTube player library and YouTube app: plain stand-in).
 */
public interface PlayerInitListener {
    void onInitializationSuccess(PlayerHandle player, boolean wasRestored);

    void showErrorDialog(YouTubeInitializationResult reason);
}
