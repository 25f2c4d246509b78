package app.rx.completable;

/**
 * Stand-in for the outside reactive library: the source that completes at once with no value.
 */
public final class CompletableEmpty extends app.rx.Completable {
    /** The one instance. */
    public static final CompletableEmpty INSTANCE = new CompletableEmpty();

    private CompletableEmpty() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
