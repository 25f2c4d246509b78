package app.rx.operators;

/**
 * Stand-in for the outside reactive library: the source that completes at once with no value.
 */
public final class EmptySource extends app.rx.core.RxSource {
    /** The one instance. */
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
