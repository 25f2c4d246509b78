package observables;

/**
 * Stand-in for the outside reactive library: a source built from one argument, picked by kind. Handed on to RxJava 3.
 */
public final class Transformer extends reactive.Observable {
    private final Object value;
    private final int kind;

    /**
     * kind 3: fails, for each subscriber, with the error the given supplier returns (the envelope
     * action's unsupported-request error); other kinds: the source the given supplier or callable
     * returns, made anew for each subscriber (a plain value is emitted as it is; a source given
     * instead is used as it is).
     */
    public Transformer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (kind == 3) {
            io.reactivex.rxjava3.core.Observable.error(() -> (Throwable) reactive.internal.RxBridge.supplier(value).get()).subscribe(observer);
            return;
        }
        (reactive.internal.Sources.deferred(value)).subscribe(observer);
    }
}
