package maybeops;

/**
 * Stand-in for the outside reactive library: the value of a source of at most one value handed to
 * a function, giving at most one value: a source the function returns is followed, a plain value
 * is passed on, and the source's error or emptiness reaches the subscriber.
 * Handed on to RxJava 3.
 */
public final class FlatMappedMaybe extends reactive.AsyncMaybe {
    private final Object source;
    private final Object mapper;
    private final int tag;

    public FlatMappedMaybe(Object source, Object mapper, int tag) {
        this.source = source;
        this.mapper = mapper;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, mapper, tag).take(1).subscribe(observer);
    }
}
