package conversions;

/**
 * Stand-in for the outside reactive library: a single's value handed to a function, giving at
 * most one value: a source the function returns is flattened, a plain value is passed on, and the
 * single's error reaches the subscriber.
 * Handed on to RxJava 3.
 */
public final class SingleToMaybe extends reactive.AsyncMaybe {
    private final Object source;
    private final Object handler;
    private final int tag;

    public SingleToMaybe(Object source, Object handler, int tag) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, handler, tag, false).take(1).subscribe(observer);
    }
}
