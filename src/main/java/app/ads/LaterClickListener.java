/*
 * Handles the dialog's "later" button. It removes the stored install date and launch count from
 * the RateThisApp preferences, then records the current time as the ask-later date.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public final class LaterClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reading the field makes sure RateState is initialized
        Date installDate = RateState.installDate;
        // The removals are committed before a second editor writes the new date. Each commit
        // writes synchronously.
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        editor.commit();
        SharedPreferences.Editor laterEditor = this.context.getSharedPreferences("RateThisApp", 0).edit();
        laterEditor.putLong("rta_ask_later_date", System.currentTimeMillis());
        laterEditor.commit();
    }

    public LaterClickListener(Context context) {
        this.context = context;
    }
}
