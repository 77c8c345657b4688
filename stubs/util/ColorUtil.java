package util;

/**
 * Stand-in for Material's colour helper (Material components: stand-in).
 */
public class ColorUtil {
    /** The colour with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
