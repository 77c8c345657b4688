/*
 * Two-second timer that closes a ListenDialog without a tap; on finish it moves ListenAndGuess to
 * the next question only when the answer was correct, then cancels the dialog's timer.
 */
package app.dialog;

import android.os.CountDownTimer;

import com.nornerix.kids.englishforkids.ListenAndGuess;

public final class ListenDismissTimer extends CountDownTimer {
	public final ListenDialog dialog;

	public ListenDismissTimer(ListenDialog dialog) {
		super(2000, 1000);
		this.dialog = dialog;
	}

	@Override
	public final void onFinish() {
		dialog.dismiss();
		if (dialog.isCorrect) {
			ListenAndGuess.instance.showQuestion(ListenAndGuess.questionIndex + 1);
		}
		dialog.timer.cancel();
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}

}
