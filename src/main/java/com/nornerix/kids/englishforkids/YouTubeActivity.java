/*
 * Video menu screen: a grid of thumbnails from videoIcons shown through VideoGridAdapter, with a
 * banner ad, a home button that finishes, and a custom title font.
 */
package com.nornerix.kids.englishforkids;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsUtil;

import ui.VideoGridAdapter;

public class YouTubeActivity extends AppCompatActivity {
	public ImageView homeButton;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_activity);
		
		// The adapter receives only icon ids, and no titles or video ids are passed here.
		VideoGridAdapter adapter = new VideoGridAdapter(this, videoIcons);
        GridView grid = (GridView)findViewById(R.id.gridView);
        grid.setAdapter(adapter);
	    
		LinearLayout adContainer = (LinearLayout)this.findViewById(R.id.adView);
		AdsUtil.addBannerAd(adContainer, this);
		
		homeButton = (ImageView)this.findViewById(R.id.homebar);
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				finish();
			}
		});
		
		Typeface mytype = Typeface.createFromAsset(this.getAssets(), "my_style.TTF");
        TextView textView = (TextView)this.findViewById(R.id.textViewTitle);
        textView.setTypeface(mytype);	
	}
	
	/**
	 * Ten thumbnails, filled by field initialization before onCreate builds the adapter. Grid
	 * order follows array order.
	 */
	public int[] videoIcons = {
			R.drawable.ic_video_abc,
			R.drawable.ic_video_number,
			R.drawable.ic_video_color,
			R.drawable.ic_video_animal,
			R.drawable.ic_video_shape,
			R.drawable.ic_video_vehicle,
			R.drawable.ic_video_fruit,
			R.drawable.ic_video_vegetable,
			R.drawable.ic_video_day,
			R.drawable.ic_video_clothes,
	};
}
