package app.completables;

/**
 * Stand-in for the outside reactive library: the completable that completes at once.
 */
public final class EmptyResult extends reactive.Completable {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        io.reactivex.rxjava3.core.Completable.complete().subscribe(observer);
    }
}
