package maybe;

/**
 * Stand-in for the outside reactive library: the source that completes at once with no value.
 */
public final class MaybeNothing extends app.sync.Maybe {
    /** The one instance. */
    public static final MaybeNothing INSTANCE = new MaybeNothing();

    private MaybeNothing() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
