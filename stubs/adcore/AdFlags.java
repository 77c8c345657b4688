package adcore;

import android.content.Context;

import adclient.ClientConfig;

/**
 * Stand-in for the ads SDK's flag set-up (ads SDK start-up: plain stand-in, no network): initialize puts each flag's value in place.
 */
public class AdFlags {
    public static final String backgroundInitFlag = "init_on_background_thread";

    public static void initialize(Context context) {
        ClientConfig.instance.flagValues.put(backgroundInitFlag, false);
    }
}
