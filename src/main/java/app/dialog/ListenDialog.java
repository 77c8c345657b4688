package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nornerix.kids.englishforkids.ListenAndGuess;
import com.nornerix.kids.englishforkids.R;

import app.ads.UiState;

public final class ListenDialog extends Dialog implements View.OnClickListener {
	public Activity activity;
	public boolean isCorrect;
	public ImageView tappableIcon;
	public CountDownTimer timer;

	/**
	 *
	 * @param isCorrect truoc khi chuyen sang case tiep theo xem can bien nay
	 */
	public ListenDialog(Context context, boolean isCorrect) {
		super(context);
		UiState.configureDialog(this);
		// The context must be an Activity, otherwise this cast throws.
		activity = (Activity) context;
		this.isCorrect = isCorrect;

		setContentView(R.layout.listen_dialog);
		AnimationUtils.loadAnimation(activity, R.anim.fade_in);
		tappableIcon = (ImageView) findViewById(R.id.icon_win);
		tappableIcon.setOnClickListener(this);
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		main.setOnClickListener(this);

		// The icon shows the true or false picture depending on the answer passed in.
		tappableIcon.setBackgroundResource(isCorrect ? R.drawable.dialog_true : R.drawable.dialog_false);
		try {
			// start() returns the timer itself, so the field holds the running timer; the second
			// call restarts the countdown.
			timer = new ListenDismissTimer(this).start();
			timer.start();
		} catch (Exception e) {
		}

	}

	@Override
	public final void onClick(View view) {
		// Every branch dismisses; only a correct answer goes on to the next question below. The
		// timer is stopped first, so it cannot move on a second time.
		timer.cancel();
		switch (view.getId()) {
			case R.id.icon_win:
				dismiss();
				if (!isCorrect) return;
				break;
			case R.id.main:
				dismiss();
				if (!isCorrect)
					return;
				break;
			default:
				dismiss();
				if (!isCorrect)
					return;
		}
		ListenAndGuess.instance.showQuestion(ListenAndGuess.questionIndex + 1);
	}
}
