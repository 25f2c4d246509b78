package geometry;

/**
 * Stand-in for the outside UI toolkit's rectangle: left, top, right and bottom edges in pixels.
 * Its top-left corner is an offset packed in a long, x's float bits high and y's low, as the
 * toolkit packs offsets.
 */
public final class FocusCandidate {
    /** The rectangle at the origin with no size. */
    public static final FocusCandidate EMPTY = new FocusCandidate(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusCandidate(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner, packed. */
    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }
}
