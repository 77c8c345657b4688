/*
 * Wraps a call to settleToState in a Runnable. It stores the behavior, the view and the target
 * state, so the settle can be posted and run later on any thread that runs Runnables.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSettler implements Runnable {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final int targetState;

    public BottomSheetSettler(BottomSheetBehavior bottomSheetBehavior, View view, int targetState) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        this.behavior.settleToState(this.view, this.targetState);
    }
}
