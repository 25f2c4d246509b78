package graphics;

/**
 * Stand-in for the UI toolkit's color filter (outside code): a packed color blended in by a
 * blend mode, numbered as the platform's BlendMode constants (5 is SRC_IN, tinting).
 */
public final class ColorBlendFilter {
    public final long color;
    public final int blendMode;

    public ColorBlendFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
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
