/*
 * Dismisses the dialog it was built with when the view it is set on is tapped, whichever view that
 * is.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog whose button was tapped.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DismissDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
