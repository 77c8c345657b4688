package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuMainTest {

    @Test
    public void eachTileStartsItsScreen() {
        MenuMain menu = Robolectric.buildActivity(MenuMain.class).setup().get();
        int[] tiles = {R.id.btStart, R.id.btQuiz, R.id.btListen, R.id.btnLook, R.id.btQuikKid};
        Class<?>[] screens = {StudyEnglish.class, YouTubeActivity.class, ListenAndGuess.class,
                LookAndChoose.class, QuizGame.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
