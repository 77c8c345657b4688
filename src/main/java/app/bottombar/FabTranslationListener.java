package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Once the floating action button is hidden, moves it to the horizontal position the bar computes
 * for the given FAB alignment mode, and shows it again.
 */
public final class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int fabAlignmentMode;

    public FabTranslationListener(BottomAppBar bottomAppBar, int fabAlignmentMode) {
        this.bar = bottomAppBar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        // The mode is passed to the bar, which returns the translation to apply.
        floatingActionButton.setTranslationX(this.bar.getFabTranslationX(this.fabAlignmentMode));
        // The second argument is true; the callback body has no effect beyond touching the bar.
        floatingActionButton.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton floatingActionButton) {
                FabTranslationListener.this.bar.getClass();
            }
        }, true);
    }
}
