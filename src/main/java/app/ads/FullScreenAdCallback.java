package app.ads;

import android.util.Log;

/**
 * Drops the shown interstitial once it is dismissed or fails to show.
 */
public final class FullScreenAdCallback extends androidx.fragment.app.g_2 {
    public final z1.a_2 ad;

    public FullScreenAdCallback(z1.a_2 ad) {
        this.ad = ad;
    }

    @Override
    public final void e() {
        // Drop the used ad so showInterstitialIfDue skips it until a reload; an ad that was
        // reloaded while this one showed is kept.
        if (AdsUtil.interstitialAd == ad) {
            AdsUtil.interstitialAd = null;
        }
        Log.d("AdClass", "The ad was dismissed.");
    }

    @Override
    public final void h() {
        AdsUtil.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void k() {
        Log.d("AdClass", "The ad was shown.");
    }
}
