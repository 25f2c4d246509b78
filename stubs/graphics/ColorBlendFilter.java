package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Stand-in for the UI toolkit's color filter (outside code): draws with a packed color blended in
 * by a blend mode, numbered as the platform's BlendMode constants (5 is SRC_IN, tinting).
 */
public final class ColorBlendFilter {
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeFilter;

    public ColorBlendFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = new BlendModeColorFilter(argb(color), BlendMode.values()[blendMode]);
    }

    /** The packed color as an ARGB int, its components rounded to eight bits. */
    static int argb(long color) {
        if ((color & 0x3fL) == 0) {
            return (int) (color >>> 32);
        }
        float[] c = DurationMillisValue.components(color);
        return Math.round(c[3] * 255) << 24 | Math.round(c[0] * 255) << 16 | Math.round(c[1] * 255) << 8
                | Math.round(c[2] * 255);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorBlendFilter && ((ColorBlendFilter) other).color == color
                && ((ColorBlendFilter) other).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(color) + blendMode;
    }
}
