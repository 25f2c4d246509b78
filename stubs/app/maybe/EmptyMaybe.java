package app.maybe;

/**
 * Stand-in for the outside reactive library: holds the source of at most one value that completes
 * at once with none. DispatchingSupplier returns it where there is nothing to deliver.
 */
public final class EmptyMaybe {
    public static final MaybeSource empty = MaybeSource.from(io.reactivex.rxjava3.core.Observable.empty());

    private EmptyMaybe() {
    }
}
