/*
 * Loads and shows AdMob interstitial ads and adds banner ads to a layout. loadInterstitial fetches
 * an ad in the background and stores it in the shared static interstitialAd field, which
 * FullScreenAdCallback clears once that ad is dismissed or fails to show. showInterstitialIfDue
 * checks UiState.adShowCounter, shows the stored ad if there is one, starts the next load and
 * resets the counter. addBannerAd builds a banner view, attaches it to the layout and requests its
 * content.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nornerix.kids.englishforkids.R;

public final class AdsUtil {

    public static InterstitialAd interstitialAd;

    /**
     * Returns at once; the field keeps its old value until one of the callbacks below runs.
     */
    public static void loadInterstitial(final Activity context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                context.getApplicationContext().getString(R.string.interstial_admob),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadError) {
                        Log.i("AdClass", loadError.getMessage());
                        // With the field null, showInterstitialIfDue skips showing until a later
                        // load succeeds.
                        interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("AdClass", "onAdLoaded");
                        // The callback keeps this exact ad, so a dismissal only clears the field
                        // while it still holds this ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(interstitialAd));
                    }
                });
    }

    public static void addBannerAd(LinearLayout layout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getApplicationContext().getString(R.string.banner_admob));
        // The view is attached before its request is sent; the banner fills in when the load
        // completes.
        layout.addView(adView);
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);
        AdRequest.Builder builder = new AdRequest.Builder();
        // The extras bundle reaches the AdMob adapter with its single boolean flag set to true.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adView.loadAd(builder.build());
    }

    public static void showInterstitialIfDue(Activity context) {
        // Values 0 to 2 do nothing; for example, a counter of 3 triggers a show.
        if (UiState.adShowCounter > 2) {
            if (interstitialAd != null) {
                interstitialAd.show(context);
            }
            // A new load starts even when no ad was stored, so an earlier failed load is retried,
            // and the counter resets either way.
            loadInterstitial(context);
            UiState.adShowCounter = 0;
        }
    }
}
