package results;

/**
 * Stand-in for the outside reactive library: the optional result that completes at once with no value.
 */
public final class EmptyResult extends reactive.OptionalResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
