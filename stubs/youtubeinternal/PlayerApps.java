package youtubeinternal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for the YouTube player's app look-up (YouTube player library and YouTube app: plain stand-in).
 */
public class PlayerApps {
    public static final Uri marketDetailsUri = Uri.parse("market://details");

    public static String youtubePackageName(Context context) {
        return "com.google.android.youtube";
    }

    /** The YouTube app as the PackageManager knows it, or null when it is not installed. */
    public static ApplicationInfo youtubeApp(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(youtubePackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
