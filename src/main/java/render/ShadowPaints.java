package render;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Small class to help with intialization and state keeping
 * of the Paint's used for Shadows.
 */
public final class ShadowPaints {
  public final Path shadowPath;

  // Dithered paint used to fill shapes.
  public final Paint fillPaint;
  // A copy of the fill paint.
  public final Paint fillPaintCopy;

  // Plain paint in the shadow start color.
  public final Paint shadowPaint;

  /**
   * Black at alpha 68, 20 and 0, so the shadow fades from a faint tint to fully transparent.
   */
  public int shadowStartColor;
  public int shadowMidColor;
  public int shadowEndColor;
  public static final int[] colorsThree = new int[3];
  public static final float[] positionsThree = new float[] {0f, 0.5f, 1f};
  public static final int[] colorsFour = new int[4];
  /**
   * The repeated 0 makes the first two colors meet at the start with no blend between them.
   */
  public static final float[] positionsFour = new float[] {0f, 0f, 0.5f, 1f};

  public ShadowPaints() {
    shadowPath = new Path();
    shadowStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    shadowMidColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    shadowEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    shadowPaint = new Paint();
    shadowPaint.setColor(shadowStartColor);
    // Made after fillPaint is set up, so the copy also has the dither flag and FILL style.
    fillPaintCopy = new Paint(fillPaint);
  }
}
