/*
 * Full-screen player for one video whose id arrives in the video_id intent extra. onCreate checks
 * a developer key and starts player initialization with this activity as the PlayerInitListener.
 * On success the video is loaded unless the player state was restored, and onActivityResult with
 * request code 1 retries initialization. On failure, showErrorDialog builds a localized dialog for
 * the three fixable reasons, pointing the user to the store page or to the YouTube app's settings
 * screen.
 */
package com.nornerix.kids.englishforkids;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import localization.LocalizedStrings;

import playerimpl.PlayerHandle;

import youtube.PlayerInitListener;

import youtubeinternal.Checks;
import youtubeinternal.PlayerApps;
import youtubeinternal.RemoteCallException;

import java.util.HashMap;
import java.util.Locale;

public class YoutubePlayer extends YouTubeBaseActivity implements PlayerInitListener {
	public YouTubePlayerView playerView;
	public ImageView homeButton;
	/**
	 * This default is replaced in onCreate by the intent extra. getStringExtra returns null when
	 * the extra is absent, so the default holds only before onCreate.
	 */
	public String videoId = "PTwTU7-4LnI";
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		videoId = getIntent().getStringExtra("video_id");
		playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		// requireNotEmpty is given the message and the key, and initialization follows only if it
		// returns.
		Checks.requireNotEmpty("Developer key cannot be null or empty", "YOUR_YOUTUBE_API_KEY");
		playerView.initializer.initialize(playerView, this);
		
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
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 triggers a retry whatever the resultCode is.
		if(requestCode == 1){
			Checks.requireNotEmpty("Developer key cannot be null or empty", "YOUR_YOUTUBE_API_KEY");
			playerView.initializer.initialize(playerView, this);
		}	
	}
	@Override
	public final void onInitializationSuccess(PlayerHandle player, boolean wasRestored) {
		// A restored player keeps its own video, so loadVideo is called only on a fresh start.
		if(!wasRestored){
			String id = this.videoId;
			try {
				player.service.loadVideo(id);
			} catch (RemoteException e) {
				// The exception is wrapped in an unchecked one because this override does not
				// declare RemoteException.
				throw new RemoteCallException(e);
			}
		}
	}
	@Override
	public final void showErrorDialog(YouTubeInitializationResult reason) {
		// Only these results can be fixed by the user via the Play Store or app settings.
		boolean recoverable;
        switch (reason) {
        case SERVICE_MISSING:
        case SERVICE_DISABLED:
        case SERVICE_VERSION_UPDATE_REQUIRED:
        	recoverable = true;
        	break;
        default:
        	recoverable = false;
        	break;
        }
        // Every other reason shows no dialog.
        if (!recoverable) {
        	return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Intent launchIntent = null;
        switch (reason) {
        // When the app is missing or outdated, this opens the store details page for the YouTube
        // package name found on this device, in the store app, as a new document task.
        case SERVICE_MISSING:
        case SERVICE_VERSION_UPDATE_REQUIRED: {
        	String packageName = PlayerApps.youtubePackageName(this);
        	launchIntent = new Intent("android.intent.action.VIEW");
        	launchIntent.setData(PlayerApps.marketDetailsUri.buildUpon().appendQueryParameter("id", packageName).build());
        	launchIntent.setPackage("com.android.vending");
        	launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        	break;
        }
        case SERVICE_DISABLED: {
        	// When the app is disabled, this opens its system app-details screen so the user can
        	// enable it.
        	Uri uri = Uri.fromParts("package", PlayerApps.youtubePackageName(this), null);
        	launchIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        	launchIntent.setData(uri);
        	break;
        }
        default:
        	break;
        }
        // launchIntent is never null here, because only the three recoverable reasons reach this
        // point.
        YouTubeInitializationResult.ErrorDialogClickListener clickListener = new YouTubeInitializationResult.ErrorDialogClickListener(this, launchIntent);
        Resources resources = getResources();
        Locale locale;
        // Falls back to the JVM default locale when the resources or configuration give none.
        if (resources != null && resources.getConfiguration() != null && resources.getConfiguration().locale != null) {
        	locale = resources.getConfiguration().locale;
        } else {
        	locale = Locale.getDefault();
        }
        // English defaults, overridden by translations for the language and then language_country.
        HashMap texts = new HashMap();
        texts.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
        texts.put("get_youtube_app_title", "Get YouTube App");
        texts.put("get_youtube_app_text",
        		"This app won't run without the YouTube App, which is missing from your device");
        texts.put("get_youtube_app_action", "Get YouTube App");
        texts.put("enable_youtube_app_title", "Enable YouTube App");
        texts.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
        texts.put("enable_youtube_app_action", "Enable YouTube App");
        texts.put("update_youtube_app_title", "Update YouTube App");
        texts.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
        texts.put("update_youtube_app_action", "Update YouTube App");
        LocalizedStrings.putTranslations(locale.getLanguage(), texts);
        // Builds the key for the second lookup; for example, language en with country US gives
        // en_US.
        String language = String.valueOf(locale.getLanguage());
        String country = String.valueOf(locale.getCountry());
        LocalizedStrings.putTranslations(language + "_" + country, texts);
        String errorInitializingPlayer = (String) texts.get("error_initializing_player");
        String getTitle = (String) texts.get("get_youtube_app_title");
        String getText = (String) texts.get("get_youtube_app_text");
        String getAction = (String) texts.get("get_youtube_app_action");
        String enableTitle = (String) texts.get("enable_youtube_app_title");
        String enableText = (String) texts.get("enable_youtube_app_text");
        String enableAction = (String) texts.get("enable_youtube_app_action");
        String updateTitle = (String) texts.get("update_youtube_app_title");
        String updateText = (String) texts.get("update_youtube_app_text");
        String updateAction = (String) texts.get("update_youtube_app_action");
        // The default case cannot be reached, because every unrecoverable reason returned earlier.
        switch (reason) {
        case SERVICE_MISSING:
        	builder = builder.setTitle(getTitle).setMessage(getText).setPositiveButton(getAction, clickListener);
        	break;
        case SERVICE_DISABLED:
        	builder = builder.setTitle(enableTitle).setMessage(enableText).setPositiveButton(enableAction, clickListener);
        	break;
        case SERVICE_VERSION_UPDATE_REQUIRED:
        	builder = builder.setTitle(updateTitle).setMessage(updateText).setPositiveButton(updateAction, clickListener);
        	break;
        default:
            throw new IllegalArgumentException("Unexpected errorReason: " + reason.name());
        }
        // The positive button runs ErrorDialogClickListener with the intent chosen above.
        builder.create().show();
	}
}
