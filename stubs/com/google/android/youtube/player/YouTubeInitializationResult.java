package com.google.android.youtube.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Stand-in for the YouTube player's initialization results (YouTube player library and YouTube app: plain stand-in).
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED;

    /** Starts the intent that fixes the result; the answer comes back with request code 1. */
    public static class ErrorDialogClickListener implements DialogInterface.OnClickListener {
        public final Activity activity;
        public final Intent intent;

        public ErrorDialogClickListener(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, 1);
        }
    }
}
