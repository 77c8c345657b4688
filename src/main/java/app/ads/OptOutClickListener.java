/*
 * Handles the opt-out button by writing a true opt-out flag to the RateThisApp preferences.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public final class OptOutClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OptOutClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading the field makes sure RateState is initialized
        Date installDate = RateState.installDate;
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        editor.putBoolean("rta_opt_out", true);
        editor.commit();
        // The in-memory flag is set as well, so RateState matches the stored value without
        // rereading preferences.
        RateState.optOut = true;
    }
}
