package app.reactive.completable;

/**
 * Stand-in for the outside reactive library: the source that completes at once with no value.
 */
public final class CompletedSource extends app.reactive.core.CompletableResult {
    /** The one instance. */
    public static final CompletedSource INSTANCE = new CompletedSource();

    private CompletedSource() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
