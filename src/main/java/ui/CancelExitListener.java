package ui;

import android.content.DialogInterface;

/**
 * NO of the exit dialog: closes the dialog and keeps the activity.
 */
public final class CancelExitListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel also runs the dialog's cancel listener before dismissing it.
        dialog.cancel();
    }
}
