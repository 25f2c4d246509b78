package app.stream.operators;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag. Tag 3 maps
 * each value with a function handler and tag 5 keeps the values that pass a test; otherwise the
 * handler decides: a function maps (flattening a source it returns), a test filters, a callback sees
 * each value, an action runs when the source terminates, another source delays the subscription
 * and a plain value is the fallback on error.
 * Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Mapper extends app.stream.MaybeSource {
    private final Object source;
    private final Object handler;
    private final int tag;

    public Mapper(Object source, Object handler, int tag) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        (reactive.internal.Ops.apply(source, handler, tag, false)).subscribe(observer);
    }
}
