/*
 * Robolectric tests for the two quiz screens, ListenAndGuess and LookAndChoose. They tap answers,
 * the speaker and dialog views, then check which dialog icon shows, what SoundPlayer's shared
 * player is playing, the question counter, and what changes after the main looper runs past a
 * delay. Both screens keep much of their state in static fields, and the tests read these
 * directly. Leaving a screen must finish it, reset the ad counter and release the player.
 */
package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.ads.UiState;
import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Answer buttons A to D in choice order, so index i of a choice list maps to ANSWERS[i].
     */
    static final int[] ANSWERS = {R.id.answerA_id, R.id.answerB_id, R.id.answerC_id, R.id.answerD_id};

    @Before
    public void playableSounds() {
        // Every data source reports a 300 ms duration and no preparation delay, so that created
        // players can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static int resource(Activity activity, String file, String type) {
        // Drops the four-character extension, so a name like cat.png becomes cat before the
        // lookup.
        return activity.getResources().getIdentifier(file.substring(0, file.length() - 4), type, activity.getPackageName());
    }

    static void assertPlaying(Activity activity, int rawId) {
        // The player must point at the android.resource URI of that raw id and be started.
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + rawId),
                shadowOf(SoundPlayer.player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(SoundPlayer.player).getState());
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void twoSeconds() {
        // 2100 ms runs tasks posted with delays up to that long, which takes the tests past
        // two-second waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void listenRightAnswerMovesOnWrongOneStays() {
        ListenAndGuess game = Robolectric.buildActivity(ListenAndGuess.class).setup().get();
        // Setup already plays the current word, and the speaker tap must replay the same one.
        int word = resource(game, game.answerName, "raw");
        assertPlaying(game, word);
        game.findViewById(R.id.speaker_image).performClick();
        assertPlaying(game, word);

        // Adding 1 modulo 4 always picks another button: a correct index of 3 gives 0.
        int wrong = (game.correctIndex + 1) % 4;
        game.findViewById(ANSWERS[wrong]).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.dialog_false, resId(dialog.findViewById(R.id.icon_win).getBackground()));
        assertPlaying(game, R.raw.no);
        twoSeconds();
        // After the wait the wrong-answer dialog has closed and the question index stays at 0.
        assertFalse(dialog.isShowing());
        assertEquals(0, ListenAndGuess.questionIndex);

        String picture = game.choices.get(game.correctIndex).imgUrl;
        game.findViewById(ANSWERS[game.correctIndex]).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.dialog_true, resId(dialog.findViewById(R.id.icon_win).getBackground()));
        assertPlaying(game, R.raw.yes);
        // A right answer also swaps the speaker image for the answer's picture.
        assertEquals(resource(game, picture, "drawable"),
                resId(((ImageView) game.findViewById(R.id.speaker_image)).getDrawable()));
        // Tapping the dialog's main view closes it and moves on at once, playing the next word.
        dialog.findViewById(R.id.main).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, ListenAndGuess.questionIndex);
        assertPlaying(game, resource(game, game.answerName, "raw"));
        // The wait that follows must not advance a second time.
        twoSeconds();
        assertEquals(1, ListenAndGuess.questionIndex);
    }

    @Test
    public void lookRightAnswerMovesOnWrongOneStays() {
        LookAndChoose game = Robolectric.buildActivity(LookAndChoose.class).setup().get();
        TextView counter = game.findViewById(R.id.txtNumberQuestion);
        assertEquals("Question: 1", counter.getText().toString());
        String picture = LookAndChoose.choices.get(LookAndChoose.correctIndex).imgUrl;
        // The question picture is the correct choice's image, and the four buttons show the
        // choices' titles in order.
        assertEquals(resource(game, picture, "drawable"), resId(LookAndChoose.questionImage.getDrawable()));
        for (int i = 0; i < 4; i++) {
            assertEquals(LookAndChoose.choices.get(i).title,
                    ((TextView) game.findViewById(ANSWERS[i])).getText().toString());
        }

        int wrong = (LookAndChoose.correctIndex + 1) % 4;
        game.findViewById(ANSWERS[wrong]).performClick();
        // Only the tapped wrong button loses its button_dapan background.
        for (int i = 0; i < 4; i++) {
            int background = resId(game.findViewById(ANSWERS[i]).getBackground());
            if (i == wrong) {
                assertNotEquals(R.drawable.button_dapan, background);
            } else {
                assertEquals(R.drawable.button_dapan, background);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.dialog_false, resId(dialog.findViewById(R.id.icon_win).getBackground()));
        assertPlaying(game, R.raw.no);
        // Tapping the icon of the wrong-answer dialog leaves the question unchanged.
        dialog.findViewById(R.id.icon_win).performClick();
        assertEquals("Question: 1", counter.getText().toString());

        game.findViewById(ANSWERS[LookAndChoose.correctIndex]).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.dialog_true, resId(dialog.findViewById(R.id.icon_win).getBackground()));
        assertPlaying(game, R.raw.yes);
        // After the wait the right-answer dialog closes on its own and the counter moves to 2.
        twoSeconds();
        assertFalse(dialog.isShowing());
        assertEquals("Question: 2", counter.getText().toString());

        game.findViewById(ANSWERS[LookAndChoose.correctIndex]).performClick();
        // Tapping the icon of a right-answer dialog advances at once, and the later timer must not
        // move the counter past 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_win).performClick();
        assertEquals("Question: 3", counter.getText().toString());
        twoSeconds();
        assertEquals("Question: 3", counter.getText().toString());
    }

    @Test
    public void leavingHandsOverAndReleasesThePlayer() {
        for (Class<? extends Activity> screen : new Class[] {ListenAndGuess.class, LookAndChoose.class}) {
            for (boolean home : new boolean[] {true, false}) {
                // Set to 3 so that the reset to 0 on leaving can be seen.
                UiState.adShowCounter = 3;
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
                Activity game = controller.get();
                // Answering starts a sound, so there is a player to release.
                game.findViewById(R.id.answerA_id).performClick();
                MediaPlayer player = SoundPlayer.player;
                // Both the home bar and the back key must finish the screen.
                if (home) {
                    game.findViewById(R.id.homebar).performClick();
                } else {
                    game.onBackPressed();
                }
                assertTrue(game.isFinishing());
                assertEquals(0, UiState.adShowCounter);
                // Destroying the screen must release the player and clear the shared field.
                controller.destroy();
                assertNull(SoundPlayer.player);
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    @Test
    public void eachOfTheFourChoicesCanBeRight() {
        ListenAndGuess listen = Robolectric.buildActivity(ListenAndGuess.class).setup().get();
        // Built so that LookAndChoose's static fields are set before its static showQuestion is
        // called.
        Robolectric.buildActivity(LookAndChoose.class).setup();
        Set<Integer> listenRight = new HashSet<>();
        Set<Integer> lookRight = new HashSet<>();
        // Sixty questions must put the right answer in each of the four positions at least once,
        // in both games.
        for (int i = 0; i < 60; i++) {
            listen.showQuestion(i);
            listenRight.add(listen.correctIndex);
            LookAndChoose.showQuestion(i);
            lookRight.add(LookAndChoose.correctIndex);
        }
        assertEquals(Set.of(0, 1, 2, 3), listenRight);
        assertEquals(Set.of(0, 1, 2, 3), lookRight);
    }
}
