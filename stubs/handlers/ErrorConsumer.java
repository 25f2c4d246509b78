package handlers;

/**
 * Stand-in for the outside reactive library: the error callback of last resort. It passes the
 * error to the global error handler, wrapped as a missing callback when the subscriber had none.
 */
public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    private final boolean missing;

    public ErrorConsumer(boolean missing) {
        this.missing = missing;
    }

    @Override
    public void accept(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(missing ? new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error) : error);
    }
}
