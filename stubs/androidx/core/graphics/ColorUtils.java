package androidx.core.graphics;

/**
 * Stand-in for AndroidX core's colour helper (served only as an Android archive).
 */
public class ColorUtils {
    /** The colour with its alpha replaced. */
    public static int setAlphaComponent(int color, int alpha) {
        // Unlike AndroidX, which throws for an alpha outside 0 to 255, this stub has no range
        // check.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
