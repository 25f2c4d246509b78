package app.disposal;

/**
 * Stand-in for the outside reactive library: a set of subscriptions disposed together, under the
 * name RoutePresenter holds its own in. The number it is created with picks nothing; clear disposes
 * the subscriptions held so far and the set stays usable. Hands on to RxJava 3.
 */
public final class Disposables {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable set =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public Disposables(int unused) {
    }

    /** Disposes the subscriptions held so far; the set stays usable. */
    public void clear() {
        set.clear();
    }
}
