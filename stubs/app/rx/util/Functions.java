package app.rx.util;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final app.rx.util.EmptyAction EMPTY_ACTION = new app.rx.util.EmptyAction();

    /** Ignores the value. */
    public static final app.functional.NoOpConsumer EMPTY_CONSUMER = new app.functional.NoOpConsumer();

    /** The value, if it is positive; else an IllegalArgumentException naming it. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
