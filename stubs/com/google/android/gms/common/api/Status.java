/*
 * Keeps the code, message, resolution intent and connection result in public fields, unlike Play
 * services' Status, which exposes them only through getters.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import app.signature.ConnectionResult;

/**
 * Stand-in for Play services' Status (Play services: stand-in).
 */
public class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
