package app.color;

/**
 * Stand-in for the Android support library's color helpers (outside code): a color with another
 * alpha, one color drawn over another, and the per-thread three-value buffer that color space
 * conversions reuse.
 */
public final class ColorMath {
    /** One buffer per thread, made by its first user; conversions write their X, Y, Z into it. */
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

    private ColorMath() {
    }

    /** The color's red, green and blue with alpha (0..255) as its alpha. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** The foreground color drawn over the background (source over), as the core library draws it. */
    public static int composite(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
