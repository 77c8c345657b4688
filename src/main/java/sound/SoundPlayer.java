package sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time; the screens release the shared player when they close.
 */
public final class SoundPlayer {
    public static MediaPlayer player;

    /**
     * The previous sound is stopped and released first, so at most one player exists.
     */
    public static void play(Context context, int rawResId) {
        if (player != null) {
            player.stop();
            player.release();
        }
        // create returns null when the resource cannot be played.
        player = MediaPlayer.create(context, rawResId);
        // After a failed create, player stays null and the next call skips the release.
        if (player != null) {
            player.start();
        }
    }
}
