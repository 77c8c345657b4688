package com.google.ads.mediation.admob;

/**
 * Stand-in for the ads SDK's AdMob network adapter (ads SDK: plain stand-in, no network): the class
 * that names the network a request's extras are for.
 */
public class AdMobAdapter {
}
