package app.replay;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag. Tag 3 maps
 * each value with a function handler and tag 5 keeps the values that pass a test; otherwise the
 * handler decides, as reactive.internal.Ops describes. Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReplayStep extends e90.l<Object> {
    private final Object source;
    private final Object handler;
    private final int tag;

    public ReplayStep(Object source, Object handler, int tag) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, handler, tag).subscribe(observer);
    }
}
