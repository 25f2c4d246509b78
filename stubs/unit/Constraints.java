package unit;

/**
 * Stand-in for the UI toolkit's layout constraints (outside code), packed into a long: minimum
 * width, maximum width, minimum height and maximum height take 16 bits each, from the low bits
 * up. INFINITY (no bound) is stored as 0xFFFF; larger finite sizes are held at 0xFFFE.
 * SizeConstraints and ConstraintsFactory inherit its static methods, so it is not final.
 */
public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    private static final int STORED_INFINITY = 0xFFFF;

    protected Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: width " + minWidth + ".." + maxWidth
                    + ", height " + minHeight + ".." + maxHeight);
        }
        return store(minWidth) | (long) store(maxWidth) << 16
                | (long) store(minHeight) << 32 | (long) store(maxHeight) << 48;
    }

    /**
     * Constraints from zero up to maxWidth and maxHeight; bit 1 of mask leaves the width
     * unbounded and bit 3 the height, so mask 15 gives fully open constraints.
     */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return of(0, (mask & 2) != 0 ? INFINITY : maxWidth, 0, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /**
     * A copy of constraints with new bounds, in the order minimum width, maximum width, minimum
     * height, maximum height; where bit n of mask is set, the nth bound is kept from constraints.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static int minWidth(long constraints) {
        return load((int) constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return load((int) (constraints >>> 16) & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return load((int) (constraints >>> 32) & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return load((int) (constraints >>> 48) & 0xFFFF);
    }

    /** The same as maxWidth; ComposeUtils.constrainSize reads it under this name. */
    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    /** The same as minWidth; ComposeUtils.constrainSize reads it under this name. */
    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    /** The same as maxHeight; ComposeUtils.constrainSize reads it under this name. */
    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean isWidthLimited(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean isHeightLimited(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    /** True when the width has a bound, as isWidthLimited. */
    public static boolean hasBoundedWidth(long constraints) {
        return isWidthLimited(constraints);
    }

    /** A fixed width means min equals max (LayoutMeasurePolicy then measures at max). */
    public static boolean hasFixedWidth(long constraints) {
        return isWidthExact(constraints);
    }

    /** A fixed height means min equals max. */
    public static boolean hasFixedHeight(long constraints) {
        return isHeightExact(constraints);
    }

    public static boolean isWidthExact(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean isHeightExact(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** Clamps a packed size (width high, height low) into the constraints. */
    public static long constrain(long constraints, long size) {
        int width = constrainWidth((int) (size >> 32), constraints);
        int height = constrainHeight((int) size, constraints);
        return (long) width << 32 | height & 0xffffffffL;
    }

    private static int store(int value) {
        return value == INFINITY ? STORED_INFINITY : Math.min(value, STORED_INFINITY - 1);
    }

    private static int load(int stored) {
        return stored == STORED_INFINITY ? INFINITY : stored;
    }
}
