/*
 * Holds the title, duration and thumbnail views of one list row, found once when the row view is
 * created so that binding can reuse them.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.nornerix.kids.englishforkids.R;

/**
 * The views of one row of the video list.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView durationView;
    public YouTubeThumbnailView thumbnailView;

    public VideoViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.video_title);
        durationView = (TextView) itemView.findViewById(R.id.video_duration);
        // The cast requires video_thumbnail in the layout to be a YouTubeThumbnailView; any other
        // type throws ClassCastException here.
        thumbnailView = (YouTubeThumbnailView) itemView.findViewById(R.id.video_thumbnail);
    }
}
