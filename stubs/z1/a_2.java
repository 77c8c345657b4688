package z1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p1.e_2;

/**
 * Stand-in for the ads SDK's interstitial ad (ads SDK: plain stand-in, no network): a load answers
 * with a new ad on the main looper; showing reports shown, then dismissed.
 */
public class a_2 {
    public final String adUnitId;
    public androidx.fragment.app.g_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for the unit id. */
    public static void b(Context context, final String adUnitId, e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.j(new a_2(adUnitId));
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void c(androidx.fragment.app.g_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        if (callback != null) {
            callback.k();
            callback.e();
        }
    }
}
