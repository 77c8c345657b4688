/*
 * Main menu activity. On creation it starts the ads SDK or joins a startup already in progress,
 * replaces the shared ad request configuration, wires five menu tiles to the learning activities,
 * and shows a welcome dialog once, gated by a preference flag. Each tile click bumps the shared
 * interstitial counter and preloads an interstitial before it starts the chosen activity. Back
 * asks for confirmation before exiting, and each onStart records a launch for the rate prompt. The
 * AdsInitializer singleton is shared state behind two locks: stateLock guards the initializing and
 * initialized flags and the listener queue, and managerLock guards the settings manager and the
 * request settings.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads.AdsUtil;
import app.ads.RateState;
import app.ads.UiState;

import ui.CancelExitListener;
import ui.DismissDialogListener;
import ui.ExitConfirmListener;
import ui.OpenLinkListener;

import com.google.android.gms.ads.RequestConfiguration;

import adclient.AdsInitializer;
import adclient.ClientConfig;
import adclient.InitCallback;
import adclient.PrimaryInitTask;
import adclient.RequestSettingsParcel;
import adclient.SecondaryInitTask;
import adclient.SettingManager;

import adcore.AdExecutors;
import adcore.AdFlags;
import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.InitFlags;

public class MenuMain extends Activity implements View.OnClickListener{

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		
		MenuMainInitListener mListener = new MenuMainInitListener();
		AdsInitializer ads = AdsInitializer.getInstance();
		// Only the first caller starts the ads SDK; callers during startup just queue their listener.
		boolean startInit = false;
		synchronized (ads.stateLock) {
			if (ads.initializing) {
				ads.pendingListeners.add(mListener);
			} else if (ads.initialized) {
				// When already initialized, getStatus is called but its result is not used here,
				// and mListener is not queued.
				ads.getStatus();
			} else {
				ads.initializing = true;
				ads.pendingListeners.add(mListener);
				startInit = true;
			}
		}
		// Setup runs after stateLock is released, so other callers can still queue listeners while
		// the manager is prepared under managerLock.
		if (startInit) {
			synchronized (ads.managerLock) {
				try {
					ads.ensureManager(this);
					ads.manager.setInitCallback(new InitCallback(ads));
					ads.manager.setAdapterCreator(new AdapterCreator());
					RequestConfiguration current = ads.requestSettings;
					// A tag of -1 skips pushing settings to the manager, and any other value is
					// sent as a parcel. A RemoteException here is only logged, and setup carries
					// on.
					if (current.childDirectedTag != -1) {
						try {
							ads.manager.setRequestSettings(new RequestSettingsParcel(current));
						} catch (RemoteException e) {
							AdLog.error("Unable to set request configuration parcel.", e);
						}
					}
				} catch (RemoteException e) {
					// A failure creating or configuring the manager is only logged. Flag loading
					// and initialization below still run.
					AdLog.warn("MobileAdsSettingManager initialization failed", e);
				}
				// Runs before the checks below, which read flag values from ClientConfig.
				AdFlags.initialize(this);
				// The primary background executor is used when both its switch and the background
				// flag are on. Otherwise the secondary executor is tried. Only when neither
				// applies does initialization run on the UI thread.
				if ((Boolean) InitFlags.primaryInitEnabled.value()
						&& (Boolean) ClientConfig.instance.flagValues.get(AdFlags.backgroundInitFlag)) {
					AdLog.info("Initializing on bg thread");
					AdExecutors.primaryExecutor.execute(new PrimaryInitTask(ads, this, mListener));
				} else if ((Boolean) InitFlags.secondaryInitEnabled.value()
						&& (Boolean) ClientConfig.instance.flagValues.get(AdFlags.backgroundInitFlag)) {
					AdExecutors.secondaryExecutor.execute(new SecondaryInitTask(ads, this, mListener));
				} else {
					AdLog.info("Initializing on calling thread");
					ads.initializeOnCallingThread(this);
				}
			}
		}
		
		// The new configuration is built from 1 and an empty test-device list. It replaces
		// whatever was stored, including the settings read by the setup block above.
		ArrayList testDeviceIds = new ArrayList();
		RequestConfiguration configuration = new RequestConfiguration(1, testDeviceIds);
		AdsInitializer configAds = AdsInitializer.getInstance();
		// Replace the stored request settings and push them to the manager if it already exists.
		synchronized (configAds.managerLock) {
			RequestConfiguration previous = configAds.requestSettings;
			configAds.requestSettings = configuration;
			SettingManager manager = configAds.manager;
			// The settings are pushed only when a manager exists and the previous configuration's
			// childDirectedTag is not 1. Otherwise they are only stored.
			if (manager != null && previous.childDirectedTag != 1) {
				try {
					manager.setRequestSettings(new RequestSettingsParcel(configuration));
				} catch (RemoteException e) {
					AdLog.error("Unable to set request configuration parcel.", e);
				}
			}
		}

		
		// All five tiles share this activity as their listener, and onClick tells them apart by
		// view id.
		LinearLayout btStart = (LinearLayout)this.findViewById(R.id.btStart);
		btStart.setOnClickListener(this);
		
		LinearLayout btQuiz= (LinearLayout)this.findViewById(R.id.btQuiz);
		btQuiz.setOnClickListener(this);

        LinearLayout btListen= (LinearLayout)this.findViewById(R.id.btListen);
        btListen.setOnClickListener(this);
        LinearLayout btnLook= (LinearLayout)this.findViewById(R.id.btnLook);
        btnLook.setOnClickListener(this);
        LinearLayout btQuikKid= (LinearLayout)this.findViewById(R.id.btQuikKid);
        btQuikKid.setOnClickListener(this);
        
        
        // FIRSTRUN defaults to true, so a fresh install sees the welcome dialog once.
        SharedPreferences wmbPreference = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isFirstRun = wmbPreference.getBoolean("FIRSTRUN", true);

        if (isFirstRun) {
        	Typeface mytype = Typeface.createFromAsset(getAssets(), "balooregular.ttf");
        	
        	final Dialog dialog = new Dialog(this);
    		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		// Because the dialog is not cancelable, back and outside taps cannot close it. Only
    		// the yes button, which carries DismissDialogListener, is wired to end it.
    		dialog.setCancelable(false);
    		dialog.setContentView(R.layout.first_time_dialog);
    		TextView title = (TextView)dialog.findViewById(R.id.title);
    		TextView desc = (TextView)dialog.findViewById(R.id.desc);
    		TextView link = (TextView)dialog.findViewById(R.id.link);
    		TextView link1 = (TextView)dialog.findViewById(R.id.link1);
    		TextView desc1 = (TextView)dialog.findViewById(R.id.desc1);
    		// If the typeface is null, the text views keep their default font.
    		if(mytype != null){
    			title.setTypeface(mytype);
    			desc.setTypeface(mytype);
    			link.setTypeface(mytype);
    			link1.setTypeface(mytype);
    			desc1.setTypeface(mytype);
    		}
    		link1.getPaint().setUnderlineText(true);
    		link1.setOnClickListener(new OpenLinkListener(this));
    		
    		Button dialogButton_yes = (Button) dialog.findViewById(R.id.dialogbtn_yes);
    		dialogButton_yes.setOnClickListener(new DismissDialogListener(this,dialog));
    		dialog.show();
    		
    		// The flag is cleared right after show(), not on dismissal, so leaving the app while
    		// the dialog is open still counts as having seen it. apply() writes asynchronously.
    		SharedPreferences.Editor editor = wmbPreference.edit();
            editor.putBoolean("FIRSTRUN", false);
            editor.apply();
        }
	}

	@Override
	public void onClick(View view) {
		// The counter increment and interstitial preload happen on every click before the id
		// match, so a click on an unmatched id also counts.
		UiState.adShowCounter++;
		AdsUtil.loadInterstitial(this);
		
		Intent intent;
		// Ids map to screens as follows: btStart opens StudyEnglish, btQuiz the video grid,
		// btListen ListenAndGuess, btnLook LookAndChoose and btQuikKid the quiz.
		if(view.getId() == R.id.btStart)
			intent = new Intent(getApplicationContext(), StudyEnglish.class);
		else if(view.getId() == R.id.btQuiz)
			intent = new Intent(getApplicationContext(), YouTubeActivity.class);
		else if(view.getId() == R.id.btListen)
            intent = new Intent(getApplicationContext(), ListenAndGuess.class);
        else if(view.getId() == R.id.btnLook)
            intent = new Intent(getApplicationContext(), LookAndChoose.class);
        else if(view.getId() == R.id.btQuikKid)
            intent = new Intent(getApplicationContext(), QuizGame.class);
		else
			return;
		startActivity(intent);
	}
	
	@Override
	public final void onBackPressed() {
		AlertDialog.Builder alertInfo=new AlertDialog.Builder(this);
		alertInfo.setTitle("Info");
		alertInfo.setMessage("Do you want exit ? ");
		alertInfo.setIcon(R.mipmap.ic_launcher);

		// YES sits in the negative slot and runs ExitConfirmListener. NO sits in the positive slot
		// and runs CancelExitListener.
		alertInfo.setNegativeButton("YES", new ExitConfirmListener(this));
		alertInfo.setPositiveButton("NO", new CancelExitListener());
		alertInfo.show();		
	}
	@Override
	public final void onStart() {
		super.onStart();
		// Any exception from launch tracking or the rate prompt is swallowed, so onStart always
		// completes.
		try{
			RateState.trackLaunch(this);
			RateState.showPromptIfDue(this);
		}catch(Exception ex){
			
		}
	}

}
