package tasks;

/**
 * Stand-in for the outside reactive library: a source built from one argument, picked by kind. Handed on to RxJava 3.
 */
public final class Handler2 extends reactive.Completable {
    private final Object value;
    private final int kind;

    /**
     * kind 2 runs the given action, then completes; other kinds: the source the given supplier or callable returns, made
     * anew for each subscriber (a source given instead is used as it is); it completes when that source does, its
     * values dropped.
     */
    public Handler2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        (kind == 2 ? reactive.internal.Sources.action(value) : reactive.internal.Sources.deferred(value)).ignoreElements().subscribe(observer);
    }
}
