/*
 * Empties RateState.pendingDialogs whenever the rating dialog is dismissed.
 */
package app.ads;

import android.content.DialogInterface;

public final class RateDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RateState.pendingDialogs.clear();
    }
}
