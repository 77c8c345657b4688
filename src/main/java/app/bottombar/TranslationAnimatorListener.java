/*
 * Watches an animation of the action menu view and, only if it ends without being cancelled, sets
 * the view's horizontal translation to the value the bar computes. Android calls onAnimationCancel
 * before onAnimationEnd on a cancel, so the flag is already set when the end check runs.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set on the first cancel and never cleared, so a reused animator never applies the
     * translation again through this listener.
     */
    public boolean cancelled;
    public final boolean fabAttached;
    public final BottomAppBar bar;
    public final int fabAlignmentMode;
    public final ActionMenuView view;

    public TranslationAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            // The bar computes the translation from the view, the FAB alignment mode and whether the
            // FAB is attached.
            this.view.setTranslationX(this.bar.getActionMenuViewTranslationX(this.view, this.fabAlignmentMode, this.fabAttached));
        }
    }
}
