package callbacks;
import errors.ErrorConsumer;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /** Passes the error to the global error handler. */
    public static final errors.ErrorConsumer ON_ERROR = new errors.ErrorConsumer(false);
}
