package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.nornerix.kids.englishforkids.R;

import p1.j_2;

public final class AdsUtil {

    /**
     * Holds at most one loaded ad. It is null while none is ready or after one was used or failed.
     */
    public static z1.a_2 interstitialAd;

    public static void loadInterstitial(final Activity context) {
        p1.e_2 adRequest = new p1.e_2(new p1.e_2.a_2());
        z1.a_2.b(
                context,
                context.getApplicationContext().getString(R.string.interstial_admob),
                adRequest,
                new z1.b_2() {
                    @Override
                    public final void f(j_2 loadError) {
                        Log.i("AdClass", loadError.b);
                        // A failed load leaves nothing for showInterstitialIfDue to show.
                        interstitialAd = null;
                    }

                    @Override
                    public final void j(Object obj) {
                        interstitialAd = (z1.a_2) obj;
                        Log.i("AdClass", "onAdLoaded");
                        interstitialAd.c(new app.ads.FullScreenAdCallback(interstitialAd));
                    }
                });
    }

    public static void addBannerAd(LinearLayout layout, Activity activity) {
        p1.i_2 adView = new p1.g_2(activity);
        adView.setAdSize(p1.f_2.i_3);
        adView.setAdUnitId(activity.getApplicationContext().getString(R.string.banner_admob));
        layout.addView(adView);
        Bundle extras = new Bundle();
        // The family flag is sent as an extra with every banner request.
        extras.putBoolean("is_designed_for_families", true);
        p1.e_2.a_2 builder = new p1.e_2.a_2();
        builder.a(extras);
        adView.a(new p1.e_2(builder));
    }

    public static void showInterstitialIfDue(Activity context) {
        // Acts only once adShowCounter exceeds 2. It then reloads whether or not an ad was shown,
        // and resets the count to 0.
        if (UiState.adShowCounter > 2) {
            if (interstitialAd != null) {
                interstitialAd.e(context);
            }
            loadInterstitial(context);
            UiState.adShowCounter = 0;
        }
    }
}
