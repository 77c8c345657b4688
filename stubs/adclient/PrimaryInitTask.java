package adclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK's background start task (ads SDK start-up: plain stand-in, no network).
 */
public class PrimaryInitTask implements Runnable {
    public final AdsInitializer ads;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public PrimaryInitTask(AdsInitializer ads, Context context, OnInitializationCompleteListener listener) {
        this.ads = ads;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        ads.initializeOnCallingThread(context);
    }
}
