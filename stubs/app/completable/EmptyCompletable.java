package app.completable;

/**
 * Stand-in for the outside reactive library: holds the work that completes at once without doing
 * anything. DispatchingSupplier returns it where a payment type or a missing detail leaves nothing
 * to do.
 */
public final class EmptyCompletable {
    public static final reactive.Completion empty =
            reactive.Completion.from(io.reactivex.rxjava3.core.Observable.empty());

    private EmptyCompletable() {
    }
}
