package app.coro;

/**
 * Range check for the byte sinks: throws as OutputStream.write does for a range outside the buffer.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= length. */
    public static void checkRange(int from, int to, int length) {
        if (from < 0 || to < from || to > length) {
            throw new IndexOutOfBoundsException("range [" + from + ", " + to + ") out of bounds for length " + length);
        }
    }
}
