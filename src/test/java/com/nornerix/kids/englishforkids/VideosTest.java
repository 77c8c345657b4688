/*
 * Robolectric tests of the video screens: the ten playlist icons in YouTubeActivity, the rows
 * ListVideoActivity shows for one playlist, and YoutubePlayer, which checks for the YouTube app
 * through the package manager before loading a video. youtubeApp installs the package, either
 * enabled or disabled, so each test chooses whether the player loads the video, offers to install
 * the app or offers to enable it. Dialog buttons are clicked and then the main looper is idled so
 * their posted handlers run.
 */
package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.dialog.VideoSource;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * If this is not called, the package is absent, which is the missing-app case. Passing enabled
     * as false gives the disabled-app case.
     */
    static void youtubeApp(boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.youtube";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static ListVideoActivity playlist(int number) {
        return Robolectric.buildActivity(ListVideoActivity.class, new Intent().putExtra("playlist", number)).setup().get();
    }

    static YoutubePlayer player(String videoId) {
        return Robolectric.buildActivity(YoutubePlayer.class, new Intent().putExtra("video_id", videoId)).setup().get();
    }

    /**
     * Sends a down and an up 50 ms apart at the row's centre through the list itself, so the
     * list's own touch handling turns them into a tap. getLeft and getTop are relative to the
     * list, so a row at top 120 with height 80 is tapped at y 160.
     */
    static void tap(View list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void playlistIconsOpenTheirPlaylists() {
        YouTubeActivity videos = Robolectric.buildActivity(YouTubeActivity.class).setup().get();
        GridView grid = videos.findViewById(R.id.gridView);
        // Ten icons, each of which starts ListVideoActivity with its own index as the playlist
        // extra.
        assertEquals(10, grid.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            grid.getAdapter().getView(i, null, grid).performClick();
            Intent started = shadowOf(videos).getNextStartedActivity();
            assertEquals(ListVideoActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("playlist", -1));
        }
    }

    @Test
    public void videoListShowsItsRowsAndOpensThePlayer() {
        youtubeApp(true);
        // Playlist 3 must lay out one row per loaded video, at least two rows, each showing the
        // video's title and duration.
        ListVideoActivity list = playlist(3);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(list.videos.size(), rows.getChildCount());
        assertTrue(rows.getChildCount() >= 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            VideoSource video = list.videos.get(i);
            assertEquals(3, video.id);
            assertEquals(video.title, ((TextView) row.findViewById(R.id.video_title)).getText().toString());
            assertEquals(video.duration, ((TextView) row.findViewById(R.id.video_duration)).getText().toString());
            YouTubeThumbnailView thumbnail = row.findViewById(R.id.video_thumbnail);
            // Each thumbnail starts on the no_video picture with a color filter while its loader
            // is asked for a video.
            assertEquals(R.drawable.no_video, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
            assertEquals(video.id + "", thumbnail.client.loader.service.videoId);
            assertNotNull(thumbnail.getColorFilter());
        }
        // Tapping the second row starts YoutubePlayer.
        tap(rows, rows.getChildAt(1));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(list.videos.get(1).duration, started.getStringExtra("video_id"));

        list.findViewById(R.id.homebar).performClick();
        assertTrue(list.isFinishing());
        // An unknown playlist number such as 42 gives an empty list, not an error.
        assertEquals(0, ((RecyclerView) playlist(42).findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void playerLoadsTheVideoWhenYouTubeIsInstalled() {
        youtubeApp(true);
        YoutubePlayer player = player("video30000");
        assertEquals("video30000", player.playerView.initializer.player.service.videoId);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playerOffersToGetAMissingYouTubeAppThenRetries() {
        YoutubePlayer player = player("video30000");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get YouTube App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult store = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(1, store.requestCode);
        assertEquals("market://details?id=com.google.android.youtube", store.intent.getDataString());
        // The store intent is bound to that package, so it opens there instead of offering a
        // chooser.
        assertEquals("com.android.vending", store.intent.getPackage());

        youtubeApp(true);
        player.onActivityResult(2, 0, null);
        assertNull(player.playerView.initializer.player);
        player.onActivityResult(1, 0, null);
        assertEquals("video30000", player.playerView.initializer.player.service.videoId);
    }

    @Test
    public void playerOffersToEnableADisabledYouTubeApp() {
        youtubeApp(false);
        YoutubePlayer player = player("video30000");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable YouTube App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.google.android.youtube", settings.getDataString());

        // results that the user cannot fix show nothing
        player.showErrorDialog(YouTubeInitializationResult.INTERNAL_ERROR);
        // No new dialog replaced the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void playerDialogTakesLanguageThenCountryTranslations() {
        player("video30000");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Obtenir l'application YouTube", shadowOf(dialog).getTitle().toString());
        assertEquals("Installer l'application YouTube", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("This app won't run without the YouTube App, which is missing from your device",
                shadowOf(dialog).getMessage().toString());
    }
}
