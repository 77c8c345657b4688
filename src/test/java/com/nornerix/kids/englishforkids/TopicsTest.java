/*
 * Robolectric tests of the study screens. StudyEnglish shows a grid of 26 tiles: the first 24 open
 * DetailsEnglish with their index as the topic extra, and the last two open store pages.
 * DetailsEnglish lists a topic's words from dataSource, plays each word's raw sound through the
 * static SoundPlayer.player, and resets the shared ad counter when the user leaves at the
 * interstitial threshold. Other tests check that every topic's pictures and sounds resolve to
 * resources and that QuizDatabase keeps a database that already exists.
 */
package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ads.UiState;
import app.dialog.Topic;
import database.QuizDatabase;
import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Before
    public void playableSounds() {
        // Gives any data source a 300 ms length and no prepare delay, so the shadow media player
        // can load the raw word sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Zeroed here because the interstitial test below sets the counter to 3.
        UiState.adShowCounter = 0;
    }

    /**
     * A null topic leaves the extra out, so tests can check the screen's default topic.
     */
    static DetailsEnglish details(Integer topic) {
        Intent intent = new Intent();
        if (topic != null) {
            intent.putExtra("topic", topic);
        }
        return Robolectric.buildActivity(DetailsEnglish.class, intent).setup().get();
    }

    @Test
    public void topicGridOpensEveryTopicAndTheStorePages() {
        StudyEnglish study = Robolectric.buildActivity(StudyEnglish.class).setup().get();
        GridView grid = study.findViewById(R.id.grid_view_image_text);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(26, adapter.getCount());
        // Each tile is checked for its name, a non-default typeface and its icon, then clicked.
        // Indices 0 to 23 must start DetailsEnglish with their own index; 24 and 25 must start the
        // two store pages.
        for (int i = 0; i < 26; i++) {
            View tile = adapter.getView(i, null, grid);
            TextView title = tile.findViewById(R.id.title);
            assertEquals(study.topicNames[i], title.getText().toString());
            assertNotEquals(Typeface.DEFAULT, title.getTypeface());
            assertEquals(study.topicIcons[i], shadowOf(((android.widget.ImageView) tile.findViewById(R.id.thumb))
                    .getDrawable()).getCreatedFromResId());
            tile.performClick();
            Intent started = shadowOf(study).getNextStartedActivity();
            if (i < 24) {
                assertEquals(DetailsEnglish.class.getName(), started.getComponent().getClassName());
                assertEquals(i, started.getIntExtra("topic", -1));
            } else {
                assertEquals(i == 24 ? "market://details?id=com.example.firstapp"
                        : "market://details?id=com.example.secondapp", started.getDataString());
            }
        }
    }

    @Test
    public void topicGridHomeAndBackFinish() {
        StudyEnglish study = Robolectric.buildActivity(StudyEnglish.class).setup().get();
        study.findViewById(R.id.homebar).performClick();
        assertTrue(study.isFinishing());

        study = Robolectric.buildActivity(StudyEnglish.class).setup().get();
        // Back finishes the screen with the rightin and rightout slide as its pending transition.
        study.onBackPressed();
        assertTrue(study.isFinishing());
        assertEquals(R.anim.rightin, shadowOf(study).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.rightout, shadowOf(study).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void topicShowsItsWordsAndPlaysTheirSounds() {
        // Topic 2 is FRUIT. The first row's title and sound come from its dataSource entry.
        DetailsEnglish fruit = details(2);
        assertEquals("FRUIT", ((TextView) fruit.findViewById(R.id.textViewTitle)).getText().toString());
        GridView grid = fruit.findViewById(R.id.gridView);
        Topic first = fruit.dataSource.get(0);
        View item = grid.getAdapter().getView(0, null, grid);
        assertEquals(first.title, ((TextView) item.findViewById(R.id.title)).getText().toString());
        item.performClick();
        // The tap must be playing the raw resource named by the row's soundFile and must start an
        // animation on the row's image.
        GamesTest.assertPlaying(fruit, GamesTest.resource(fruit, first.soundFile, "raw"));
        MediaPlayer player = SoundPlayer.player;
        assertNotNull(item.findViewById(R.id.image).getAnimation());
        // a second tap stops and releases the first player
        item.performClick();
        // END is the shadow player's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // With no topic extra, the screen opens the alphabet.
        assertEquals("ALPHABET", ((TextView) details(null).findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void topicHomeAndBackHandOverToTheInterstitial() {
        // A counter of 3 is the point at which leaving shows the interstitial and resets the
        // counter to 0. Home and back behave alike here.
        UiState.adShowCounter = 3;
        DetailsEnglish topic = details(1);
        topic.findViewById(R.id.homebar).performClick();
        assertTrue(topic.isFinishing());
        assertEquals(0, UiState.adShowCounter);

        UiState.adShowCounter = 3;
        topic = details(1);
        topic.onBackPressed();
        assertTrue(topic.isFinishing());
        assertEquals(0, UiState.adShowCounter);
    }

    @Test
    public void everyTopicHasRowsWhosePicturesAndSoundsExist() {
        // Topics 0 to 23 must each have at least four rows, and every image and sound name must
        // resolve to a nonzero resource id. The file name is the failure message, so a missing
        // file is named.
        for (int i = 0; i < 24; i++) {
            DetailsEnglish topic = details(i);
            assertTrue(topic.title, topic.dataSource.size() >= 4);
            for (Topic row : topic.dataSource) {
                assertNotEquals(row.imageFile, 0, GamesTest.resource(topic, row.imageFile, "drawable"));
                assertNotEquals(row.soundFile, 0, GamesTest.resource(topic, row.soundFile, "raw"));
            }
        }
    }

    @Test
    public void databaseIsCopiedOnFirstUseOnly() {
        // Emptying DBVideo and preparing again must leave the table empty, because prepareDatabase
        // does not copy its database over one that already exists.
        DetailsEnglish topic = details(0);
        new QuizDatabase(topic).getWritableDatabase().execSQL("DELETE FROM DBVideo");
        QuizDatabase.prepareDatabase();
        assertEquals(0, new QuizDatabase(topic).getVideos("0").size());
    }
}
