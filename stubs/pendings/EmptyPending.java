package pendings;

/**
 * Stand-in for the outside reactive library: the pending result that completes at once with no
 * value.
 */
public final class EmptyPending extends reactive.Pending {
    public static final EmptyPending INSTANCE = new EmptyPending();

    private EmptyPending() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
