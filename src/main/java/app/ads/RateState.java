/*
 * Counts launches in shared preferences and shows a rating dialog once enough days or launches
 * have passed. trackLaunch must run first: it stores the first launch time, bumps the count and
 * copies both, with the opt-out flag, into the static fields that showPromptIfDue reads. A dialog
 * held in pendingDialogs blocks another one from being built.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;

/**
 * Counts the app's launches and, once it was installed long enough ago or launched often enough,
 * asks the user to rate it, until the user rates it or says no.
 */
public final class RateState {
    public static final int INSTALL_DAYS = 7;
    public static final int LAUNCH_TIMES = 10;

    public static Date installDate = new Date();
    public static int launchTimes = 0;
    public static boolean optOut = false;
    public static ArrayList<AlertDialog> pendingDialogs = new ArrayList<>();

    public static void trackLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Zero means no date is stored yet, so only the first launch records the current time.
        if (prefs.getLong("rta_install_date", 0) == 0) {
            editor.putLong("rta_install_date", System.currentTimeMillis());
        }
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        editor.commit();
        // Read back from the preferences, which after commit hold the incremented count.
        installDate = new Date(prefs.getLong("rta_install_date", 0));
        launchTimes = prefs.getInt("rta_launch_times", 0);
        optOut = prefs.getBoolean("rta_opt_out", false);
    }

    public static void showPromptIfDue(Context context) {
        if (optOut || !pendingDialogs.isEmpty()) {
            return;
        }
        long installedFor = System.currentTimeMillis() - installDate.getTime();
        // 24L keeps the product in long: 7 days is 604,800,000 ms. The method returns only when
        // both thresholds are unmet, so launch 10 on day 2 already shows the dialog.
        if (installedFor < INSTALL_DAYS * 24L * 60 * 60 * 1000 && launchTimes < LAUNCH_TIMES) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate now", new RateClickListener(context))
                .setNeutralButton("Later", new LaterClickListener(context))
                .setNegativeButton("No, thanks", new OptOutClickListener(context))
                .setOnCancelListener(new RateCancelListener(context))
                .setOnDismissListener(new RateDismissListener())
                .create();
        pendingDialogs.add(dialog);
        dialog.show();
    }
}
