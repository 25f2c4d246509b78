package operators;

/**
 * Stand-in for the outside reactive library: a source that runs the given one once and replays its outcome to every subscriber. Handed on to RxJava 3.
 */
public final class Cache extends reactive.MaybeStream {
    private final Object source;
    private io.reactivex.rxjava3.core.Observable<Object> cached;

    /** A source that subscribes to the given one once and replays its outcome to every subscriber. */
    public Cache(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        cached().subscribe(observer);
    }

    private synchronized io.reactivex.rxjava3.core.Observable<Object> cached() {
        if (cached == null) {
            cached = reactive.internal.RxBridge.observable(source).cache();
        }
        return cached;
    }
}
