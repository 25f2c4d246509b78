package maybeops;

/**
 * Stand-in for the outside reactive library: the source of at most one value that completes at
 * once with none.
 */
public final class EmptyMaybe extends reactive.AsyncMaybe {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
