package adcore;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger (ads SDK start-up: plain stand-in, no network).
 */
public class AdLog {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
