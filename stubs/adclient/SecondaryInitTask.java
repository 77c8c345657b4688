package adclient;

import android.content.Context;

import adinit.InitCompleteListener;

/**
 * Stand-in for the ads SDK's second background start task (ads SDK start-up: plain stand-in, no
 * network): starts the SDK the same way.
 */
public class SecondaryInitTask extends PrimaryInitTask {
    public SecondaryInitTask(AdsInitializer ads, Context context, InitCompleteListener listener) {
        super(ads, context, listener);
    }
}
