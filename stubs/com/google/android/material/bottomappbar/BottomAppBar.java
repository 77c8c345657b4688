package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Stand-in for Material's bottom app bar (Material components: stand-in): modeAnimator is its
 * running animator; getFabTranslationX() and getActionMenuViewTranslationX() give the x translations
 * of the floating action button and of the menu for a FAB alignment mode (0 centre, 1 end).
 */
public class BottomAppBar extends View {
    public Animator modeAnimator;
    /** Space kept between the FAB and the bar's end in end mode. */
    public int fabEndMargin;

    public BottomAppBar(Context context) {
        super(context);
    }

    /**
     * Ignores right-to-left layout, unlike Material, which mirrors this offset.
     */
    public float getFabTranslationX(int fabAlignmentMode) {
        return fabAlignmentMode == 1 ? getWidth() / 2f - fabEndMargin : 0;
    }

    /** With the FAB attached at the end, the menu moves to the bar's start. */
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        return fabAlignmentMode == 1 && fabAttached ? menuView.getWidth() - getWidth() : 0;
    }
}
