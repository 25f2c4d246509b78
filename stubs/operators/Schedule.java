package operators;

/**
 * Stand-in for the outside reactive library: moves a source to a scheduler. Kind 0 subscribes to
 * the source on the scheduler; any other kind delivers its results on the scheduler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Schedule extends reactive.MaybeStream {
    private final Object source;
    private final Object scheduler;
    private final int kind;

    public Schedule(Object source, Object scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        (kind == 0 ? reactive.internal.RxBridge.observable(source).subscribeOn((io.reactivex.rxjava3.core.Scheduler) scheduler) : reactive.internal.RxBridge.observable(source).observeOn((io.reactivex.rxjava3.core.Scheduler) scheduler)).subscribe(observer);
    }
}
