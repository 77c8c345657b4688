/*
 * Topic picker screen: a grid built by PhotoGridAdapter from two parallel arrays of icons and
 * names, plus a banner ad, a home button that finishes, and a custom title font. Back sets a slide
 * transition before the default back handling.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsUtil;

import app.gallery.PhotoGridAdapter;

public class StudyEnglish extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study);
		// The arrays are field initializers, so they are filled before onCreate runs even though
		// they are declared below it.
		PhotoGridAdapter adapter = new PhotoGridAdapter(this, topicIcons,topicNames);
        GridView grid = (GridView)findViewById(R.id.grid_view_image_text);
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
	public ImageView homeButton;
	
	/**
	 * This array is parallel to topicIcons: entry i of both arrays forms one tile, and each holds
	 * 26 entries. A topic must therefore be added or removed at the same index in both.
	 */
	public String[] topicNames = {
			"Alphabet",
			"Number",
			"Fruit",
			"Animal",
			"House",
			"Career",
			"Vegetable",
			"Body",
			"Food",
			"Color",
			"Vehicle",
			"School",
			"Kitchen",
			"Flower",
			"Country",
			"Sports",
			"Geometry",
			"Clothes",
			"Christmas",
			"Musical Instruments",
			"Halloween",
			"Bathroom",
			"Furniture",
			"Tools",
			"Baby Phone",
			"English for Kids",
	};
	
	/**
	 * Drawable ids in the same order as topicNames. The last two are ad_ images rather than
	 * ic_english_ ones.
	 */
	public int[] topicIcons = {
			R.drawable.ic_english_alphabet,
			R.drawable.ic_english_number,
			R.drawable.ic_english_fruits,
			R.drawable.ic_english_animals,
			R.drawable.ic_english_house,
			R.drawable.ic_english_career,
			R.drawable.ic_english_vegetable,
			R.drawable.ic_english_body,
			R.drawable.ic_english_food,
			R.drawable.ic_english_color,
			R.drawable.ic_english_vehicle,
			R.drawable.ic_english_school,
			R.drawable.ic_english_prepositions,
			R.drawable.ic_english_flower,
			R.drawable.ic_english_country,
			R.drawable.ic_english_sport,
			R.drawable.ic_english_geometry,
			R.drawable.ic_english_clothes,
			R.drawable.ic_english_christmas,
			R.drawable.ic_english_musical,
			R.drawable.ic_english_hallowen,
			R.drawable.ic_english_bathroom,
			R.drawable.ic_english_furniture,
			R.drawable.ic_english_tools,
			R.drawable.ad_babyphone,
			R.drawable.ad_englishkid,
	};
	
	@Override
	public final void onBackPressed() {
		// The animations are set before super.onBackPressed, which finishes the activity.
		overridePendingTransition(R.anim.rightin, R.anim.rightout);
		super.onBackPressed();
	}

}
