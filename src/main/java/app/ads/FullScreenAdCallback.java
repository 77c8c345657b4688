package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Drops the shown interstitial once it is dismissed or fails to show.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialAd ad;

    public FullScreenAdCallback(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drop the used ad so showInterstitialIfDue skips it until a reload; an ad that was
        // reloaded while this one showed is kept.
        if (AdsUtil.interstitialAd == ad) {
            AdsUtil.interstitialAd = null;
        }
        Log.d("AdClass", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsUtil.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdClass", "The ad was shown.");
    }
}
