package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Moves the menu view to its final place when an animation ends, unless it was cancelled.
 */
public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final boolean centerAligned;
    public final BottomAppBar bar;
    public final int offset;
    public final ActionMenuView view;

    public TranslationAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int value, boolean isCenterAligned) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.offset = value;
        this.centerAligned = isCenterAligned;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancel is followed by an end callback, so the flag stops the end step.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bar;
            ActionMenuView actionMenuView = this.view;
            // The bar computes the translation from the view, offset and alignment.
            actionMenuView.setTranslationX(bottomAppBar.r(actionMenuView, this.offset, this.centerAligned));
        }
    }
}
