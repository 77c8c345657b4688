/*
 * Handles the OK button of a QuizDialog. While a new quiz game is active, it compares the trimmed
 * input with the expected answer, ignoring case. It records right or wrong, and the typed text, in
 * UiState's arrays at this button's index. The dialog is closed whether or not a game is active.
 */
package app.dialog;

import android.view.View;

import com.nornerix.kids.englishforkids.QuizGame;

import app.ads.UiState;

public final class AnswerClickListener implements View.OnClickListener {
    public final QuizDialog dialog;
    public final String expectedAnswer;
    public final int index;

    public AnswerClickListener(QuizDialog dialog, String expectedAnswer, int index) {
        this.dialog = dialog;
        this.expectedAnswer = expectedAnswer;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.answerInput.getText().toString() != null && QuizGame.newGameActive) {
            if (dialog.answerInput.getText().toString().trim().equalsIgnoreCase(expectedAnswer)) {
                // A wrong answer clears the slot, so an earlier right one no longer counts.
                UiState.answeredFlags[index] = true;
            } else {
                UiState.answeredFlags[index] = false;
            }
            // The typed text is kept even when wrong, so QuizDialog can show it later once no game
            // is active.
            UiState.answerKeys[index] = dialog.answerInput.getText().toString().trim();
        }
        dialog.dismiss();
    }
}
