package mixed;

/**
 * Stand-in for the outside reactive library: chains each value of a stream into the source (or
 * value) a function makes of it and passes their results on, one after another; the tag picks the
 * operator as the library's merged operator classes do. Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableChaining extends app.sync.Observable {
    private final Object source;
    private final Object mapper;
    private final int tag;

    public ObservableChaining(Object source, Object mapper, int tag) {
        this.source = source;
        this.mapper = mapper;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, mapper, tag).subscribe(observer);
    }
}
