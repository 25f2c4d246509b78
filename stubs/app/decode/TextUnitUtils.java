package app.decode;

/**
 * Stand-in for the UI toolkit's text range factory (outside code): builds the packed text ranges
 * that {@link SelectionRange} reads.
 */
public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    /** Packs start into the high 32 bits and end into the low 32 bits. */
    public static long range(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /**
     * The style resolved for the layout direction: the text direction and alignment that depend
     * on it. The styles here ({@code TextStyleSet}) carry neither, so a style resolves to itself.
     */
    public static Object resolve(Object style, unit.LayoutDirection layoutDirection) {
        return style;
    }
}
