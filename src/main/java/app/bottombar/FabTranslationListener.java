package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the floating action button to the horizontal position the bar computes for the given
 * offset.
 */
public final class FabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int translationOffset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int offset) {
        this.bar = bottomAppBar;
        this.translationOffset = offset;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bar;
        int i = this.translationOffset;
        // The offset is passed to the bar, which returns the translation to apply.
        floatingActionButton.setTranslationX(bottomAppBar.s(i));
        // The second argument is true; the callback body has no effect beyond touching the bar.
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bottomAppBar = FabTranslationListener.this.bar;
                int i = BottomAppBar.d0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
