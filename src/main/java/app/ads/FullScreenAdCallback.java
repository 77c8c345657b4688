package app.ads;

import android.util.Log;

/**
 * Drops the shown interstitial once it is dismissed or fails to show.
 */
public final class FullScreenAdCallback extends androidx.fragment.app.g_2 {

    @Override
    public final void e() {
        // Drop the used ad so showInterstitialIfDue skips it until a reload.
        AdsUtil.interstitialAd = null;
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
