package callbacks;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers are given
 * when the caller has none of its own.
 */
public final class FunctionDefaults {
    private FunctionDefaults() {
    }

    /** Passes the error to the global error handler. */
    public static final ErrorConsumer errorHandler = new ErrorConsumer(false);
}
