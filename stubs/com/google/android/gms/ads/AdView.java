package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (ads SDK: plain stand-in, no network): keeps its size, unit
 * id and the request it was asked to load, and shows nothing.
 */
public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only stores the request; the real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
