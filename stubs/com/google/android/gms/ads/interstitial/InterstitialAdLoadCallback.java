package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ads SDK's interstitial load callback (ads SDK: plain stand-in, no network).
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadError) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }
}
