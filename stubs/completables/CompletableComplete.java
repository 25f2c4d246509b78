package completables;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Stand-in for the outside reactive library: the work that is already done; each subscriber is
 * told at once that it completed.
 */
public final class CompletableComplete extends reactive.Completable {

    public static final CompletableComplete INSTANCE = new CompletableComplete();

    private CompletableComplete() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.core.Completable.complete().subscribe(observer);
    }
}
