/*
 * Shows quiz questions as rows, each with an image found by name among drawables, a title and a
 * tick. Tapping a row stores the image id in UiState.selectedImageId and opens a QuizDialog for
 * that position and title. The tick is green or red depending on UiState.answeredFlags at the same
 * index. Title and tick stay invisible until showAnswers is true, and each row picks up the change
 * the next time getView runs for it.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornerix.kids.englishforkids.R;

import java.util.ArrayList;

import app.dialog.QuizDialog;
import database.Question;
import app.ads.UiState;

public final class QuizAdapter extends BaseAdapter {

	// FIELDS
	public LayoutInflater inflater;
	public ArrayList<Question> items;
	public Context context;
	/**
	 * Read on every bind. The constructor resets it to false, and only outside code sets it to
	 * true.
	 */
	public boolean showAnswers=false;
	
	public final class ViewHolder {

		public LinearLayout layout;
		public TextView text;
		public ImageView selection;
		public ImageView tick;

	}

	public QuizAdapter(Context context, ArrayList<Question> items) {

		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
		showAnswers=false;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// main getview method :
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final QuizAdapter.ViewHolder myviewholder;

		if (convertView == null) {

			myviewholder = new QuizAdapter.ViewHolder();

			convertView = inflater.inflate(R.layout.quiz_row, null);
			myviewholder.layout = (LinearLayout) convertView
					.findViewById(R.id.quiz_layout);
			myviewholder.text = (TextView) convertView
					.findViewById(R.id.grid_text);
			myviewholder.selection = (ImageView) convertView.findViewById(R.id.button_selection);
			myviewholder.tick=(ImageView) convertView.findViewById(R.id.tick);

			convertView.setTag(myviewholder);

		} else {
			myviewholder = (QuizAdapter.ViewHolder) convertView.getTag();
		}

		// Rebuilt on every bind, so a recycled row captures its current position.
		myviewholder.layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String source = items.get(position).imgUrl;

				Resources res = QuizAdapter.this.context.getResources();
				String packageName = context.getPackageName();
				// strip the file extension to get the resource name
				source=source.substring(0,source.length()-4);
				
				// Returns 0 when no drawable has the stripped name.
				int resID = res.getIdentifier(source, "drawable", packageName);
				// Set before the dialog is built and shown, so anything reading it from then on
				// sees this row's image.
				UiState.selectedImageId=resID;
				new QuizDialog(position,context, items.get(position).title).show();
				
			}
		});

		
		String source = items.get(position).imgUrl;
		
		Resources res = QuizAdapter.this.context.getResources();
		String packageName = context.getPackageName();
		// Drops the last four characters, so "dog.png" becomes "dog" before the lookup.
		source=source.substring(0,source.length()-4);
		
		int resID = res.getIdentifier(source, "drawable", packageName);
		
		myviewholder.text.setText(items.get(position).title);
		myviewholder.selection.setImageResource(resID);
		// answeredFlags needs at least getCount() entries, or this index throws
		// ArrayIndexOutOfBoundsException.
		if (UiState.answeredFlags[position]) {
			myviewholder.tick.setImageResource(R.drawable.green_tick);
		} else {
			myviewholder.tick.setImageResource(R.drawable.red_stick);
		}
		
		// INVISIBLE keeps the space the views take up, so rows keep their layout when answers are
		// revealed.
		if (!showAnswers){
			myviewholder.tick.setVisibility(View.INVISIBLE);
			myviewholder.text.setVisibility(View.INVISIBLE);
		} else {
			myviewholder.tick.setVisibility(View.VISIBLE);
			myviewholder.text.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

}
