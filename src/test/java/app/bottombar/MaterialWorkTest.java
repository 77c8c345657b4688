/*
 * Robolectric tests for the listeners around a bottom app bar, a bottom sheet and a
 * constraint-tracking worker. Each test builds the widget or worker, sets its package-visible
 * fields directly, calls one listener or runnable, and checks the fields or view properties it
 * changed. bar() gives a 400-pixel-wide bar with a 40-pixel fab end margin, and the expected
 * offsets are computed from these two values.
 */
package app.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bottomsheet.BottomSheetAnimatorListener;
import bottomsheet.BottomSheetSettler;
import worker.ConstraintWorkerCompleter;

@RunWith(RobolectricTestRunner.class)
public class MaterialWorkTest {
    final Context context = RuntimeEnvironment.getApplication();

    BottomAppBar bar() {
        BottomAppBar bar = new BottomAppBar(context);
        // Laying the bar out fixes its width at 400, so listeners that read the width get a known
        // value.
        bar.layout(0, 0, 400, 56);
        bar.fabEndMargin = 40;
        return bar;
    }

    @Test
    public void bottomAppBarListenersMoveTheMenuAndTheButton() {
        BottomAppBar bar = bar();
        bar.modeAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Ending the mode animation must clear the bar's reference to the animator.
        new BottomAppBarAnimatorListener(bar).onAnimationEnd(bar.modeAnimator);
        assertNull(bar.modeAnimator);

        ActionMenuView menu = new ActionMenuView(context);
        menu.layout(0, 0, 100, 56);
        TranslationAnimatorListener moved = new TranslationAnimatorListener(bar, menu, 1, true);
        moved.onAnimationEnd(null);
        // -300 is minus (400 - 100), the bar width less the menu width.
        assertEquals(-300f, menu.getTranslationX(), 0f);
        menu.setTranslationX(0f);
        TranslationAnimatorListener cancelled = new TranslationAnimatorListener(bar, menu, 1, true);
        // A cancel before the end must stop the end callback from moving the menu, so it stays at
        // 0.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(0f, menu.getTranslationX(), 0f);

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setVisibility(View.INVISIBLE);
        new FabTranslationListener(bar, 1).onHidden(fab);
        // 160 equals half of the 400 width less the 40 end margin; onHidden must also make the
        // hidden button visible again.
        assertEquals(160f, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void bottomSheetInterpolatesItsBackgroundAndSettles() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // Start and end are both 0.25, so the animated value is 0.25 at any fraction.
        ValueAnimator frame = ValueAnimator.ofFloat(0.25f, 0.25f);
        frame.setCurrentFraction(0f);
        new BottomSheetAnimatorListener(behavior).onAnimationUpdate(frame); // no background: nothing to do

        MaterialShapeDrawable background = new MaterialShapeDrawable();
        int[] redraws = {0};
        background.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        behavior.materialShapeDrawable = background;
        BottomSheetAnimatorListener listener = new BottomSheetAnimatorListener(behavior);
        // With a background set, the frame's value becomes the shape's interpolation, marks its
        // path for rebuilding, and redraws once through the callback.
        listener.onAnimationUpdate(frame);
        assertEquals(0.25f, background.drawableState.interpolation, 0f);
        assertTrue(background.pathDirty);
        assertEquals(1, redraws[0]);
        background.pathDirty = false;
        // The same value a second time must change nothing: the path stays clean and there is no
        // further redraw.
        listener.onAnimationUpdate(frame);
        assertFalse(background.pathDirty);
        assertEquals(1, redraws[0]);

        View sheet = new View(context);
        sheet.layout(0, 500, 320, 800);
        behavior.expandedOffset = 100;
        // The settler moves the sheet's top from 500 to the expanded offset 100 and stores state 3
        // in the behavior.
        new BottomSheetSettler(behavior, sheet, 3).run();
        assertEquals(100, sheet.getTop());
        assertEquals(3, behavior.state);
    }

    @Test
    public void constraintWorkerRetriesWhenConstraintsBecameUnmet() throws Exception {
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        ListenableWorker.Result done = new ListenableWorker.Result() { };
        // The delegate future is already complete, so run() can finish the worker's future at
        // once.
        delegate.set(done);

        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        // Unmet constraints must turn the delegate's result into a retry.
        new ConstraintWorkerCompleter(unmet, delegate).run();
        assertTrue(unmet.mFuture.get() instanceof ListenableWorker.Result.Retry);

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        // Met constraints must pass the delegate's own result object through.
        new ConstraintWorkerCompleter(met, delegate).run();
        assertSame(done, met.mFuture.get());
    }
}
