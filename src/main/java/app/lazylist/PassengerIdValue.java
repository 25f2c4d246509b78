package app.lazylist;

/**
 * The span of one item of a lazy grid line, packed in a long; the line reads it as an int count
 * of cells.
 */
public final class PassengerIdValue {
    public final long span;

    public PassengerIdValue(long span) {
        this.span = span;
    }
}
