package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's shape drawable (Material components: stand-in): its state's interpolation and a flag that its path
 * must be rebuilt; it draws nothing.
 */
public class MaterialShapeDrawable extends Drawable {
    public static class MaterialShapeDrawableState {
        public float interpolation = 1f;
    }

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public boolean pathDirty;

    /**
     * Draws nothing, unlike Material, which paints the shape.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
