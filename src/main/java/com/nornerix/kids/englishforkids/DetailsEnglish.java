/*
 * Shows one vocabulary topic as a grid of items. onCreate reads the integer extra "topic" and
 * turns it into an upper-case title with a fixed switch. It puts that title in the header in the
 * asset font and passes the same string to QuizDatabase.getTopicItems to fill an AlbumListAdapter
 * on the grid. A banner ad is added at start, and leaving through home or back calls
 * AdsUtil.showInterstitialIfDue.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsUtil;
import app.dialog.Topic;
import app.gallery.AlbumListAdapter;
import database.QuizDatabase;

import java.util.ArrayList;

public class DetailsEnglish extends Activity {

    /**
     * Topic index from the intent; it stays 0 when no extras come in, and the switch maps 0 to
     * ALPHABET.
     */
    public int topic = 0;
    /**
     * This default survives only when topic falls outside 0 to 23, since the switch has no
     * default; for example topic 30 leaves "Alphabet" as both the header text and the
     * getTopicItems key.
     */
    public String title = "Alphabet";
    public ImageView homeButton;
    public TextView tv;
    public QuizDatabase dataHelper;

    public AlbumListAdapter adapter;
    public ArrayList<Topic> dataSource;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_start);
        gridView = (GridView) findViewById(R.id.gridView);

        try {
            Bundle extras = getIntent().getExtras();
            // Bundle.getInt gives 0 when the key is absent, and any exception while reading extras
            // also falls back to 0.
            if (extras != null) {
                topic = extras.getInt("topic");
            }
        } catch (Exception e) {
            topic = 0;
        }
        dataHelper = new QuizDatabase(this);
        // The helper is built and prepareDatabase is called here, before getTopicItems reads from
        // it further down.
        QuizDatabase.prepareDatabase();
        // Maps each index to the title used both on screen and as the database key; for example 7
        // gives "BODY PART" and 23 gives "TOOLS".
        switch (topic) {
            case 0:
                title = "ALPHABET";
                break;
            case 1:
                title = "NUMBER";
                break;
            case 2:
                title = "FRUIT";
                break;
            case 3:
                title = "ANIMAL";
                break;
            case 4:
                title = "HOUSE";
                break;
            case 5:
                title = "JOB";
                break;
            case 6:
                title = "VEGETABLE";
                break;
            case 7:
                title = "BODY PART";
                break;
            case 8:
                title = "FOOD";
                break;
            case 9:
                title = "COLOR";
                break;
            case 10:
                title = "VEHICLE";
                break;
            case 11:
                title = "SCHOOL";
                break;
            case 12:
                title = "KITCHEN";
                break;
            case 13:
                title = "FLOWER";
                break;
            case 14:
                title = "COUNTRY";
                break;
            case 15:
                title = "SPORT";
                break;
            case 16:
                title = "GEOMETRY";
                break;
            case 17:
                title = "CLOTHES";
                break;
            case 18:
                title = "CHRISTMAS";
                break;
            case 19:
                title = "MUSICAL";
                break;
            case 20:
                title = "HALLOWEEN";
                break;
            case 21:
                title = "BATHROOM";
                break;
            case 22:
                title = "FURNITURE";
                break;
            case 23:
                title = "TOOLS";
                break;
        }

        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
        AdsUtil.addBannerAd(adViewLayout, this);

        homeButton = (ImageView) findViewById(R.id.homebar);
        // Home and back both finish first and then hand the activity to AdsUtil.showInterstitialIfDue.
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                AdsUtil.showInterstitialIfDue(DetailsEnglish.this);
            }
        });

        // The typeface comes from the asset file my_style.TTF and is applied only to the title
        // view.
        Typeface tf = Typeface.createFromAsset(getAssets(), "my_style.TTF");
        tv = (TextView) findViewById(R.id.textViewTitle);
        tv.setTypeface(tf);
        tv.setText(title);

        // Any exception from the query or the adapter setup is only logged, which leaves the grid
        // without items while the rest of the screen still works.
        try {
            dataSource = dataHelper.getTopicItems(title);

            adapter = new AlbumListAdapter(this, dataSource);
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            gridView.setOnItemClickListener(new ItemClickListener());
            Log.d("Err", "Data : " + dataSource.size());
        } catch (Exception e) {
            Log.d("Err", "Err json parse : " + e.getMessage());
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
        AdsUtil.showInterstitialIfDue(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
