package reactive;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the outside reactive library: a scheduler, on which sources are subscribed or deliver
 * their results, and which runs tasks now or after a delay, and tells the time. It runs them on this
 * machine's threads through RxJava 3; from() puts any RxJava scheduler under this type. The shrunk
 * library names it e90.s_2.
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

    /** Runs the task once after the delay; disposing the result cancels it. */
    public final io.reactivex.rxjava3.disposables.Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduleDirect(task, delay, unit);
    }

    /** Runs the task as soon as it can. */
    public final void execute(Runnable task) {
        scheduleDirect(task);
    }

    /** The same as schedule: runs the task once after the delay. */
    public final io.reactivex.rxjava3.disposables.Disposable d(Runnable task, long delay, TimeUnit unit) {
        return schedule(task, delay, unit);
    }

    /** The time now in the unit, read from the wall clock as the schedulers tell it. */
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
