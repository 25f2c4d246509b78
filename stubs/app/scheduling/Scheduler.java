package app.scheduling;

/**
 * Stand-in for the outside reactive library: a scheduler, on which sources are subscribed or
 * deliver their results. It runs tasks on this machine's threads through RxJava 3; from() puts any
 * RxJava scheduler under this type.
 */
public abstract class Scheduler extends io.reactivex.rxjava3.core.Scheduler {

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
