/*
 * Moves a bottom sheet's background shape along with a ValueAnimator. On each frame it reads the
 * animated float and writes it into the interpolation of the behavior's MaterialShapeDrawable. The
 * drawable is then marked for a new path and a redraw.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example one made with ofFloat; any other
        // value type makes this cast throw.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.materialShapeDrawable;
        // If the behavior has no shape drawable, the frame is ignored.
        if (materialShapeDrawable != null) {
            // Apply the animated interpolation to the sheet background and redraw it.
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = materialShapeDrawable.drawableState;
            // An unchanged value skips all work; setting pathDirty makes the drawable rebuild its
            // shape path before invalidateSelf asks for a redraw.
            if (drawableState.interpolation != floatValue) {
                drawableState.interpolation = floatValue;
                materialShapeDrawable.pathDirty = true;
                materialShapeDrawable.invalidateSelf();
            }
        }
    }
}
