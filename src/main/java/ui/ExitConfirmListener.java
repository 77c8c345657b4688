/*
 * Finishes the held activity when the dialog button it is set on is pressed; the dialog and button
 * arguments are not read.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * YES of the exit dialog: closes the activity.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
