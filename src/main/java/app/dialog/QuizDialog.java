/*
 * Builds the quiz answer dialog for one button index, with UiState.selectedImageId as its picture.
 * When no new game is active, the input box is hidden and the dialog reports what was stored for
 * that index. Otherwise it asks for an answer. Either way, the OK button gets an
 * AnswerClickListener holding this dialog, the expected answer and the index; that listener
 * records the answer and closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornerix.kids.englishforkids.QuizGame;
import com.nornerix.kids.englishforkids.R;

import app.ads.UiState;

public final class QuizDialog extends Dialog {
	public EditText answerInput;
	public TextView questionText;
	public ImageView image;

	public QuizDialog(int getIndexButton, Context context, String expectedAnswer) {
		super(context);
		UiState.configureDialog(this);
		Activity activity = (Activity) context;
		setContentView(R.layout.dialog_quiz);
		RelativeLayout main = (RelativeLayout) findViewById(R.id.main);

		answerInput = (EditText) findViewById(R.id.dialogEditText);
		questionText = (TextView) findViewById(R.id.current_question_text);
		image = (ImageView) findViewById(R.id.image);

		// The picture is read from shared UiState rather than passed in, so selectedImageId must
		// be set before the dialog is built.
		image.setImageResource(UiState.selectedImageId);

		if (!QuizGame.newGameActive) {
			// INVISIBLE hides the input box but keeps its space in the layout.
			answerInput.setVisibility(View.INVISIBLE);
			try {
				// "answer", the value slots start and are reset with, marks a slot with nothing
				// entered; a null or out-of-range slot is swallowed and leaves the text unchanged.
				if (UiState.answerKeys[getIndexButton].toString().equalsIgnoreCase("answer")) {
					questionText.setText("YOU HAVE NOT ENTERED THIS ANSWER !!!");
				} else {
					questionText.setText("YOUR ANSWER IS : " + UiState.answerKeys[getIndexButton].toString());
				}
			} catch (Exception e) {
			}

		} else {
			questionText.setText("ENTER YOUR ANSWER : ");
			answerInput.setVisibility(View.VISIBLE);
		}

		Button buttonOk = (Button) findViewById(R.id.dialogButtonOK);
		// expectedAnswer is never shown here; only the listener uses it, to judge the typed text.
		buttonOk.setOnClickListener(new AnswerClickListener(this, expectedAnswer, getIndexButton));
	}
}
