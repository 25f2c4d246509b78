package mixed;

/**
 * Stand-in for the outside reactive library: chains a source of at most one value with a function
 * that turns its value into the next source (or value), whose result it passes on; the tag picks
 * the operator as the library's merged operator classes do. Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaybeChaining extends app.sync.Maybe {
    private final Object source;
    private final Object mapper;
    private final int tag;

    public MaybeChaining(Object source, Object mapper, int tag) {
        this.source = source;
        this.mapper = mapper;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, mapper, tag).subscribe(observer);
    }
}
