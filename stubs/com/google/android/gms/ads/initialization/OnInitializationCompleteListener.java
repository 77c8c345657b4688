package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's initialization listener (ads SDK start-up: plain stand-in, no network).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
