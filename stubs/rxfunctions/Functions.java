package rxfunctions;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Returns its argument. */
    public static final functions.Function3 identityFunction = value -> value;

    /** Ignores the value. */
    public static final io.reactivex.rxjava3.functions.Consumer<Object> emptyConsumer = value -> { };
}
