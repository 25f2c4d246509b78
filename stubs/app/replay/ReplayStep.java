package app.replay;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag (tag 3 maps each
 * value with a function handler, tag 5 keeps the values that pass a test), as RideDetailPresenter (tag 3 over a ReplayRequest, CancelOrReportBinder as the function)
 * build it. It does its work through its twin ReplayOperator, which takes the same source, handler
 * and tag. Handed on to RxJava 3.
 */
public final class ReplayStep extends e90.l<Object> {
    private final ReplayOperator twin;

    public ReplayStep(Object source, Object handler, int tag) {
        this.twin = new ReplayOperator(source, handler, tag);
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        twin.subscribe(observer);
    }
}
