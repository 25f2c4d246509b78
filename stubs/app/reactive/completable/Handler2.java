package app.reactive.completable;

/**
 * Stand-in for the outside reactive library: a source built from one argument, picked by kind. Handed on to RxJava 3.
 */
public final class Handler2 extends app.reactive.core.CompletableResult {
    private final Object value;
    private final int kind;

    /**
     * kind 1 fails with the given error; other kinds: the source the given supplier or callable returns, made
     * anew for each subscriber (a plain value is emitted as it is; a source given instead is used as it is).
     */
    public Handler2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        (kind == 1 ? reactive.internal.Sources.error(value) : reactive.internal.Sources.deferred(value)).subscribe(observer);
    }
}
