/*
 * Shows one icon for each entry of imageIds in a grid and, on a tap, starts ListVideoActivity with
 * the tapped position as the "playlist" extra. The position serves as both item and id, so the
 * order of entries decides which playlist each icon opens.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nornerix.kids.englishforkids.ListVideoActivity;
import com.nornerix.kids.englishforkids.R;

/**
 * Grid of playlist icons; a tap opens the playlist at that position.
 */
public final class VideoGridAdapter extends BaseAdapter {
	public Context context;
	public int[] imageIds;
	public LayoutInflater inflater;

	public VideoGridAdapter(Context context, int[] imgIds) {
		this.context = context;
		imageIds = imgIds;
		inflater = LayoutInflater.from(context);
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call.
		View vi = inflater.inflate(R.layout.gridphotoitem, null);
		ImageView thumb_image = (ImageView) vi.findViewById(R.id.thumb);
		// position must be below imageIds.length, the count that getCount reports.
		thumb_image.setImageResource(imageIds[position]);

		vi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ListVideoActivity.class);
				// The value is zero-based: the first icon sends 0 and the third sends 2.
				intent.putExtra("playlist", position);
				context.startActivity(intent);
			}
		});
		return vi;
	}
}
