package operators;

/**
 * Stand-in for the outside reactive library: completes when the source completes, its values
 * dropped, and fails with its error (ignoreElements). Handed on to RxJava 3.
 */
public final class StreamToCompletion extends reactive.Completable {
    private final Object source;

    public StreamToCompletion(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        reactive.internal.RxBridge.observable(source).ignoreElements().subscribe(observer);
    }
}
