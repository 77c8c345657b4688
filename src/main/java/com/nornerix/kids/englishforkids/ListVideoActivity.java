/*
 * Lists the videos of one playlist and opens a player for the tapped row. onCreate reads the
 * integer extra "playlist", sets up a vertical RecyclerView, adds a banner ad and asks
 * QuizDatabase.getVideos for that playlist. loadVideos then copies each VideoSource into a
 * VideoModel for VideoListAdapter and registers the tap handler that starts YoutubePlayer. Both
 * steps share the videos list, so row positions must match its order.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsUtil;
import app.dialog.VideoModel;
import app.dialog.VideoSource;
import app.gallery.VideoListAdapter;
import database.QuizDatabase;
import listener.TouchListener;

import java.util.ArrayList;

public class ListVideoActivity extends Activity {
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate; loadVideos and the tap handler both index it by row position, and the
     * positions match because the models are built in the same order.
     */
    public ArrayList<VideoSource> videos;
    public ImageView homeButton;
    public QuizDatabase dataHelper;
    /**
     * Sent to getVideos as text, so playlist 3 becomes "3"; it stays 0 when no extras arrive.
     */
    public int playlist = 0;

    public final void loadVideos() {
        ArrayList<VideoModel> videoModels = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            VideoModel videoModel = new VideoModel();
            // The id becomes a String through string concatenation; for example 42 becomes "42".
            videoModel.videoId = videos.get(i).id + "";
            videoModel.title = videos.get(i).title;
            videoModel.duration = videos.get(i).duration;
            videoModels.add(videoModel);
        }

        VideoListAdapter adapter = new VideoListAdapter(this, videoModels);
        recyclerView.setAdapter(adapter);

        // Each call adds one more touch listener; a tap plays the row's video, whose YouTube id the
        // list keeps in its duration field.
        recyclerView.addOnItemTouchListener(
                new TouchListener(this, new TouchListener.Callback() {
                    @Override public void onClick(View view, int position) {
                        Intent intent = new Intent(ListVideoActivity.this, YoutubePlayer.class);
                        intent.putExtra("video_id", videos.get(position).duration);
                        startActivity(intent);
                    }
                })
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                playlist = extras.getInt("playlist");
            }
        } catch (Exception e) {
            playlist = 0;
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //RecyclerView.setHasFixedSize() indicates adapter changes won't change the layout size
        //If your RecyclerView know this, it can optimize it's internal behaviour.
        recyclerView.setHasFixedSize(true);
        // The layout manager is set here, before loadVideos attaches the adapter.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        //When the layout manager is set, RecyclerView requests views from the adapter and lays them out.
        recyclerView.setLayoutManager(llm);

        // Home only finishes this screen; unlike the quiz screens it triggers no interstitial, and
        // back keeps the default Activity behaviour.
        homeButton = (ImageView) findViewById(R.id.homebar);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
        AdsUtil.addBannerAd(adViewLayout, this);
        dataHelper = new QuizDatabase(this);
        QuizDatabase.prepareDatabase();

        // loadVideos runs only after getVideos succeeds; a failure in either step is logged and
        // the list stays empty.
        try {
            videos = dataHelper.getVideos(playlist + "");
            loadVideos();
        } catch (Exception e) {
            Log.d("Err", "Err json parse : " + e.getMessage());
        }
    }
}
