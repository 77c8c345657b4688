package com.google.android.material.bottomsheet;

import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's bottom sheet behaviour (Material components: stand-in): the sheet's background and its settling to a
 * state (3 expanded, 4 collapsed, 5 hidden) at that state's top offset.
 */
public class BottomSheetBehavior {
    public MaterialShapeDrawable materialShapeDrawable;
    public int expandedOffset;
    public int collapsedOffset;
    public int parentHeight;
    public int state = 4;

    public void settleToState(View child, int state) {
        int top = state == 3 ? expandedOffset : state == 5 ? parentHeight : collapsedOffset;
        // Jumps at once; Material animates the settle.
        child.offsetTopAndBottom(top - child.getTop());
        this.state = state;
    }
}
