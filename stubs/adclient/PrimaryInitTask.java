package adclient;

import android.content.Context;

import adinit.InitCompleteListener;

/**
 * Stand-in for the ads SDK's background start task (ads SDK start-up: plain stand-in, no network).
 */
public class PrimaryInitTask implements Runnable {
    public final AdsInitializer ads;
    public final Context context;
    public final InitCompleteListener listener;

    public PrimaryInitTask(AdsInitializer ads, Context context, InitCompleteListener listener) {
        this.ads = ads;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        ads.initializeOnCallingThread(context);
    }
}
