package app.youtube;

import android.content.Context;

/**
 * Stand-in for the YouTube player library's set-up (YouTube player library and YouTube app: plain stand-in): keeps the application context.
 */
public class YouTubeSupport {
    public static Context appContext;

    public static void prepare(Context context) {
        appContext = context.getApplicationContext();
    }
}
