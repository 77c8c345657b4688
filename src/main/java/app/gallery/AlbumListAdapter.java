/*
 * Feeds a list view with topics, each row showing a title and a thumbnail found by name among
 * drawable resources. Tapping a row picks a new random animation, attaches it to the thumbnail and
 * plays the topic's sound, found by name among raw resources. Rows are recycled through a
 * ViewHolder stored in the view's tag. The shared itemAnimation field is set once in the
 * constructor and overwritten by every tap.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornerix.kids.englishforkids.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.dialog.Topic;
import sound.SoundPlayer;

public final class AlbumListAdapter extends BaseAdapter {

	// FIELDS
	public LayoutInflater inflater;
	public List<Topic> albums;
	public Animation itemAnimation;
	public Context context;

	public final class ViewHolder {

		public LinearLayout layout;
		public TextView title;
		public ImageView thumb;

	}

	public AlbumListAdapter(Context context, ArrayList albums) {

		this.albums = albums;
		// Must be assigned before pickRandomAnimation below, which passes it to
		// AnimationUtils.loadAnimation.
		this.context = context;

		inflater = LayoutInflater.from(context);

		// randomize animation :
		pickRandomAnimation();

	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// animation method :
	public void pickRandomAnimation() {
		// nextInt(11) yields 0 to 10. Cases 1 to 9 each pick one animation, while 0 and 10 fall to
		// default, so scale has two chances in eleven and each other animation one.
		int numero = new Random().nextInt(11);

		switch (numero) {
		default:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.scale);
			break;
		case 1:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
			break;
		case 2:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
			break;
		case 3:
			itemAnimation = AnimationUtils.loadAnimation(context,
					R.anim.fade_in);
			break;
		case 4:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.move);
			break;
		case 5:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate);
			break;
		case 6:
			itemAnimation = AnimationUtils.loadAnimation(context,
					R.anim.salida);
			break;
		case 7:
			itemAnimation = AnimationUtils.loadAnimation(context,
					R.anim.up_down);
			break;
		case 8:
			itemAnimation = AnimationUtils.loadAnimation(context,
					R.anim.zoom_out);
			break;
		case 9:
			itemAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomin);
			break;
		}

	}

	// main getview method :
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder myviewholder;

		// A null convertView means a new row: inflate it, look up its views once and store them in
		// the tag. Otherwise the recycled row's holder is reused.
		if (convertView == null) {

			myviewholder = new ViewHolder();

			convertView = inflater.inflate(R.layout.list_single, null);
			myviewholder.layout = (LinearLayout) convertView
					.findViewById(R.id.item_album_layout);
			myviewholder.title = (TextView) convertView
					.findViewById(R.id.title);
			myviewholder.thumb = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(myviewholder);

		} else {
			myviewholder = (ViewHolder) convertView.getTag();
		}

		// The listener is replaced on every bind, so a recycled row acts on the position and
		// holder it now shows.
		myviewholder.layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				pickRandomAnimation();

				myviewholder.thumb.setAnimation(itemAnimation);
				
				Resources res = context.getResources();
				String packageName = context.getPackageName();
				String mSound = albums.get(position).soundFile;
				// strip the file extension to get the resource name
				mSound=mSound.substring(0,albums.get(position).soundFile.length()-4);
				// getIdentifier returns 0 when no raw resource has that name, and that 0 is passed
				// on as is.
				int resID = res.getIdentifier(mSound, "raw",packageName);
				Log.d("rawId","rawId : "+ albums.get(position).soundFile);
				
				SoundPlayer.play(context,resID);
			}
		});

		myviewholder.title.setText(albums.get(position).title);
		String source = albums.get(position).imageFile;
		
		Resources res = AlbumListAdapter.this.context.getResources();
		String packageName = context.getPackageName();
		// Same four-character strip as for sounds, so "apple.png" becomes "apple".
		source=source.substring(0,source.length()-4);
		
		int resID = res.getIdentifier(source, "drawable", packageName);
		
		myviewholder.thumb.setImageResource(resID);
		Log.d("------------","Item : "+source);
		return convertView;
	}

}
