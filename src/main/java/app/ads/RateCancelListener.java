/*
 * Runs when the rating dialog is cancelled. It gives the same result as the "later" button: the
 * install date and launch count are removed and the current time is stored as the ask-later date.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public final class RateCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Reading the field makes sure RateState is initialized
        Date installDate = RateState.installDate;
        // The first commit removes the old counts. A separate editor then writes the timestamp.
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        editor.commit();
        SharedPreferences.Editor laterEditor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        laterEditor.putLong("rta_ask_later_date", System.currentTimeMillis());
        laterEditor.commit();
    }

    public RateCancelListener(Context context) {
        this.context = context;
    }
}
