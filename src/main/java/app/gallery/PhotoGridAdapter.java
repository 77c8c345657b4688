/*
 * Fills a grid with tiles, each pairing a title in a custom asset font with an image taken from
 * two parallel arrays. Tapping a tile either opens the details activity for a topic or sends the
 * user to a store page. The count comes from imageIds, so titles needs at least as many entries.
 * getItem returns the position itself rather than data. Each getView inflates a new view without
 * reusing convertView and loads the typeface from assets again.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.kids.englishforkids.DetailsEnglish;
import com.nornerix.kids.englishforkids.R;
import com.nornerix.kids.englishforkids.StudyEnglish;

public final class PhotoGridAdapter extends BaseAdapter {
	public StudyEnglish activity;
	public String[] titles;
	public int[] imageIds;
	
	/**
	 * Static, so every new adapter overwrites the one shared inflater.
	 */
	public static LayoutInflater inflater = null;

	public PhotoGridAdapter(StudyEnglish studyEnglish, int[] imgIds, String[] titles2) {
		activity = studyEnglish;
		imageIds= imgIds;
		titles=titles2;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Builds an ACTION_VIEW intent with a market: URI for the package id. Its flags start it in a
	 * new task and clear activities above it if it is already running.
	 */
	public void openMarketPage(String appPackage){
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://details?id="+appPackage));
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		activity.startActivity(marketIntent);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = inflater.inflate(R.layout.gridphotoitem, null);

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView thumb_image = (ImageView) vi.findViewById(R.id.thumb);
		
		 
		Typeface my_style = Typeface.createFromAsset(activity.getAssets(), "my_style.TTF");
		title.setTypeface(my_style);
		title.setText(titles[position]);
		thumb_image.setImageResource(imageIds[position]);

		vi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				
				// Positions 0 to 23 open topic details with the position as topic; above 25 nothing
				// happens.
				if (position <= 23){
					Intent intent=new Intent(activity, DetailsEnglish.class);
					intent.putExtra("topic",position);
					activity.startActivity(intent);
				}
				else if(position == 24) {
					
					// Positions 24 and 25 each open the store page of a fixed package id.
					openMarketPage("com.example.firstapp");
					
				}
				else if(position == 25) {
					
					openMarketPage("com.example.secondapp");
					
				}
				
			}
		});
		return vi;
	}
}
