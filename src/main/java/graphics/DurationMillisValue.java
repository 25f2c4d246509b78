package graphics;

/**
 * A color packed in one long, as the drawing code passes colors around. An sRGB color holds its
 * ARGB int in the high 32 bits and color space id 0 in the low six; any other space holds red,
 * green and blue as half floats in the top 48 bits, alpha in ten bits above the id. The value 16
 * (space 16, all zero) is the unspecified color.
 */
public final class DurationMillisValue {
    public static final long UNSPECIFIED = 16L;
    /** Opaque black. */
    public static final long DEFAULT_VALUE = 0xFF000000L << 32;
    public static final long defaultValue = DEFAULT_VALUE;
    /** What a painter's cached color starts as, before any color was drawn. */
    public static final long INITIAL_VALUE = UNSPECIFIED;
    public static final int INIT_MARKER = 0;

    public final long value;

    public DurationMillisValue(long value) {
        this.value = value;
    }

    /** The packed color, value under the name ValueMapper (kind 24) reads it. */
    public long getPackedValue() {
        return value;
    }

    /** The packed form of an ARGB color int. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    static boolean isSrgb(long color) {
        return (color & 0x3fL) == 0;
    }

    static float half(int bits) {
        int sign = bits >>> 15 & 1;
        int exponent = bits >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        float magnitude;
        if (exponent == 0) {
            magnitude = mantissa / 1024f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            magnitude = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            magnitude = (1 + mantissa / 1024f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? magnitude : -magnitude;
    }

    /** Red, green, blue and alpha of the color, each in its space's units. */
    static float[] components(long color) {
        if (isSrgb(color)) {
            return new float[] {(color >>> 48 & 0xff) / 255f, (color >>> 40 & 0xff) / 255f,
                    (color >>> 32 & 0xff) / 255f, (color >>> 56 & 0xff) / 255f};
        }
        return new float[] {half((int) (color >>> 48 & 0xffff)), half((int) (color >>> 32 & 0xffff)),
                half((int) (color >>> 16 & 0xffff)), (color >>> 6 & 0x3ff) / 1023f};
    }

    /** The same color with the given alpha, clamped to 0..1. */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0f, Math.min(1f, alpha));
        if (isSrgb(color)) {
            return (color & 0x00FFFFFF00000000L) | ((long) Math.round(a * 255) << 56);
        }
        return (color & ~(0x3ffL << 6)) | ((long) Math.round(a * 1023) << 6);
    }

    /** "Color(r, g, b, a, space)", e.g. Color(1.0, 0.0, 0.0, 1.0, sRGB) for opaque red. */
    public static String describe(long color) {
        float[] c = components(color);
        String space = isSrgb(color) ? "sRGB" : color == UNSPECIFIED ? "Unspecified" : "space#" + (color & 0x3f);
        return "Color(" + c[0] + ", " + c[1] + ", " + c[2] + ", " + c[3] + ", " + space + ")";
    }

    public static String format(long color) {
        return describe(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationMillisValue && ((DurationMillisValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
