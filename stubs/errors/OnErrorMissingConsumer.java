package errors;

/**
 * Stand-in for the outside reactive library: the error callback a subscriber is given when the
 * caller wrote none. It passes the error to the global error handler, wrapped as a missing
 * callback (helpers.Functions.ON_ERROR_MISSING is the one instance).
 */
public final class OnErrorMissingConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        new ErrorConsumer(true).accept(error);
    }
}
