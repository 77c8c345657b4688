package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's load error (ads SDK: plain stand-in, no network).
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
