package app.exec;

/**
 * Stand-in for the outside reactive library: a scheduler, on which sources are subscribed or
 * deliver their results. It runs tasks on this machine's threads through RxJava 3; from() puts any
 * RxJava scheduler under this type.
 */
public abstract class Executor2 extends io.reactivex.rxjava3.core.Scheduler {

    /** The given RxJava scheduler under this type. */
    public static Executor2 from(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Executor2() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }
        };
    }
}
