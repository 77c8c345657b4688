package adclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK's second background start task (ads SDK start-up: plain stand-in, no
 * network): starts the SDK the same way.
 */
public class SecondaryInitTask extends PrimaryInitTask {
    public SecondaryInitTask(AdsInitializer ads, Context context, OnInitializationCompleteListener listener) {
        super(ads, context, listener);
    }
}
