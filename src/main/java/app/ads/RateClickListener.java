/*
 * Handles the rate button. It opens this app's Play Store page through a VIEW intent and then
 * marks the user as opted out, both in preferences and in RateState.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading the field makes sure RateState is initialized
        Date installDate = RateState.installDate;
        String PackageName = this.context.getPackageName();
        // The store page is opened before the opt-out is saved. If startActivity throws, the flag
        // is not written.
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + PackageName)));
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        editor.putBoolean("rta_opt_out", true);
        editor.commit();
        RateState.optOut = true;
    }
}
