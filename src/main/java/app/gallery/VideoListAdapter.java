/*
 * Binds video items to recycler rows showing title, duration and a thumbnail loaded by Picasso
 * over a placeholder. needsInit gates YouTube thumbnail setup: the first bind that finds it true
 * clears it and connects a thumbnail client for that row's view and item. ThumbnailReadyListener
 * sets it back to true when that initialization ends. As a result, this adapter has at most one
 * initialization pending at a time.
 */
package app.gallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.nornerix.kids.englishforkids.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.dialog.VideoModel;
import app.holder.VideoViewHolder;
import app.youtube.YouTubeSupport;
import app.youtube.client.ClientFactory;
import app.youtube.client.ThumbnailClient;

public final class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    public boolean needsInit = true;
    public Context context;
    public ArrayList<VideoModel> items;

    public VideoListAdapter(Context context, ArrayList<VideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.youtube_video_layout, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoModel item = items.get(position);

        holder.titleView.setText(item.title);
        holder.durationView.setText(item.duration);
        String thumbUri = "https://img.youtube.com/vi/"+item.duration+"/0.jpg";
        // fit() defers loading until the target view has a size.
        Picasso.with(context).load(thumbUri).placeholder(R.drawable.no_video).centerCrop().fit().into(holder.thumbnailView);
        YouTubeSupport.prepare(context);

        if (needsInit) {
            Log.d("f", "initializing for youtube thumbnail view...");
            // Cleared before connecting, so binds that run until the listener resets it skip
            // initialization.
            needsInit = false;
            YouTubeThumbnailView thumbnailView = holder.thumbnailView;
            ThumbnailReadyListener thumbnailReadyListener = new ThumbnailReadyListener(this, item);
            // The same listener object is passed as both listener arguments to create below.
            YouTubeThumbnailView.ConnectionListener connectionListener = new YouTubeThumbnailView.ConnectionListener(thumbnailView, thumbnailReadyListener);
            ThumbnailClient client = ClientFactory.instance.create(thumbnailView.getContext(), connectionListener, connectionListener);
            // The client is attached to the view before connect is called.
            thumbnailView.client = client;
            client.connect();
        }
    }

}
