package operators;

/**
 * Stand-in for the outside reactive library: a source built from one argument, picked by kind. Handed on to RxJava 3.
 */
public final class ObservableFirst extends reactive.Single {
    private final Object value;
    private final int kind;

    /**
     * kind 0 emits only the first value of the given source; other kinds: the source the given supplier or callable returns, made
     * anew for each subscriber (a plain value is emitted as it is; a source given instead is used as it is).
     */
    public ObservableFirst(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        (kind == 0 ? reactive.internal.Sources.first(value) : reactive.internal.Sources.deferred(value)).subscribe(observer);
    }
}
