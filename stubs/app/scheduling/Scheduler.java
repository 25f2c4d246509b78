package app.scheduling;

/**
 * Stand-in for the outside reactive library: a scheduler, on which sources are subscribed or
 * deliver their results. It runs tasks on this machine's threads through RxJava 3; from() puts any
 * RxJava scheduler under this type. It is a reactive.Scheduler: PaymentMethodChecker:68 stores
 * CustomerSelectWaypointPresenter.locationStream (this type under its app.sync name) into a
 * reactive.Executor2 (one type with reactive.Scheduler).
 */
public abstract class Scheduler extends reactive.Scheduler {

    /** The given RxJava scheduler under this type. */
    public static Scheduler from(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }
        };
    }
}
