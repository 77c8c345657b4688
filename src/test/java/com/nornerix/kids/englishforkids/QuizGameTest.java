/*
 * Robolectric tests of the picture quiz in QuizGame. The grid has twelve slots, and each opens a
 * QuizDialog. While a game runs, the dialog takes a typed answer; once the game is finished, it
 * shows the stored result. Answers land in the static UiState.answeredFlags and answerKeys. The
 * single game button reads and resets these as its label alternates between FINISH and NEW GAME.
 * The helpers slot, open, answer and review drive one slot through this cycle.
 */
package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.UiState;
import app.dialog.QuizDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizGameTest {

    /**
     * getView with a null convertView builds a fresh row on each call, so the row always reflects
     * the current state, and its clicks still reach the quiz's handlers.
     */
    static View slot(QuizGame quiz, int i) {
        GridView grid = quiz.findViewById(R.id.grid_view);
        return grid.getAdapter().getView(i, null, grid);
    }

    /** Taps the slot's picture and returns the dialog it opens. */
    static QuizDialog open(QuizGame quiz, int i) {
        slot(quiz, i).performClick();
        return (QuizDialog) ShadowDialog.getLatestDialog();
    }

    static void answer(QuizGame quiz, int i, String typed) {
        QuizDialog dialog = open(quiz, i);
        // This prompt text shows the dialog is in answer mode, before the game is finished.
        assertEquals("ENTER YOUR ANSWER : ", dialog.questionText.getText().toString());
        dialog.answerInput.setText(typed);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(dialog.isShowing());
    }

    static String review(QuizGame quiz, int i) {
        QuizDialog dialog = open(quiz, i);
        // In review mode the input is hidden and OK only closes the dialog. The question text is
        // read after closing and holds the result line.
        assertEquals(View.INVISIBLE, dialog.answerInput.getVisibility());
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        return dialog.questionText.getText().toString();
    }

    @Test
    public void answerFinishReviewAndNewGame() {
        QuizGame quiz = Robolectric.buildActivity(QuizGame.class).setup().get();
        assertEquals(12, quiz.questions.size());
        String word = quiz.questions.get(0).title;
        QuizDialog dialog = open(quiz, 0);
        int picture = GamesTest.resource(quiz, quiz.questions.get(0).imgUrl, "drawable");
        assertEquals(picture, shadowOf(((ImageView) dialog.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        dialog.dismiss();

        // Matching ignores case and surrounding spaces. Two spaces, then the upper-cased title,
        // then one space still count as right.
        answer(quiz, 0, "  " + word.toUpperCase() + " ");
        answer(quiz, 1, "wrong");
        // An empty answer is not counted as right.
        answer(quiz, 2, "");
        assertTrue(UiState.answeredFlags[0]);
        assertFalse(UiState.answeredFlags[1]);
        assertFalse(UiState.answeredFlags[2]);

        Button button = quiz.findViewById(R.id.btnNewGame);
        button.performClick();
        assertEquals("NEW GAME", button.getText().toString());
        for (int i = 0; i < 12; i++) {
            View row = slot(quiz, i);
            ImageView tick = row.findViewById(R.id.tick);
            assertEquals(View.VISIBLE, tick.getVisibility());
            // Only slot 0 was right, so only it gets the green tick. Wrong, empty and never-opened
            // slots all get the red one.
            assertEquals(i == 0 ? R.drawable.green_tick : R.drawable.red_stick,
                    shadowOf(tick.getDrawable()).getCreatedFromResId());
            assertEquals(quiz.questions.get(i).title, ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
        }
        assertEquals("YOUR ANSWER IS : wrong", review(quiz, 1));
        // Slot 3 was never opened, so review shows the not-entered line and its flag stays false.
        assertEquals("YOU HAVE NOT ENTERED THIS ANSWER !!!", review(quiz, 3));
        assertFalse(UiState.answeredFlags[3]);

        // The second press starts a new game. The label goes back to FINISH, the flags are
        // cleared, each stored answer is reset to the literal "answer", and the ticks are hidden
        // again.
        button.performClick();
        assertEquals("FINISH", button.getText().toString());
        assertFalse(UiState.answeredFlags[0]);
        assertEquals("answer", UiState.answerKeys[1]);
        assertEquals(View.INVISIBLE, slot(quiz, 0).findViewById(R.id.tick).getVisibility());
    }

    /**
     * Slot 11 is the last index, so this checks that the reset reaches the end of the arrays.
     * Finish, new game, then finish again must show slot 11 as never answered.
     */
    @Test
    public void newGameResetsAllTwelveSlotsToUnanswered() {
        QuizGame quiz = Robolectric.buildActivity(QuizGame.class).setup().get();
        answer(quiz, 11, quiz.questions.get(11).title);
        assertTrue(UiState.answeredFlags[11]);
        Button button = quiz.findViewById(R.id.btnNewGame);
        button.performClick();
        button.performClick();
        assertFalse(UiState.answeredFlags[11]);
        button.performClick();
        assertEquals("YOU HAVE NOT ENTERED THIS ANSWER !!!", review(quiz, 11));
    }
}
