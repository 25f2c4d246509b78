package operators;

/**
 * Stand-in for the outside reactive library: the source that completes at once with no value.
 */
public final class CompletedTask extends reactive.Completion {
    /** The one instance. */
    public static final CompletedTask INSTANCE = new CompletedTask();

    private CompletedTask() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
