package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's modeAnimator field when the animation ends so the finished animator is not kept.
 */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.modeAnimator = null;
    }

    /**
     * The start callback does nothing but touch the bar.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }
}
