package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube player's base activity (YouTube player library and YouTube app: plain stand-in): a plain Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
