package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's initialization status (ads SDK start-up: plain stand-in, no network):
 * what a finished start-up hands its listeners; it holds no adapter states.
 */
public class InitializationStatus {
}
