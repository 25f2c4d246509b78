package app.rx.core;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the outside reactive library: a clock that also runs tasks after a delay, on this
 * machine's threads through an RxJava 3 scheduler.
 */
public abstract class Executor2 {

    /** The scheduler the tasks run on. */
    protected abstract io.reactivex.rxjava3.core.Scheduler scheduler();

    /** The wall-clock time in the given unit. */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** Runs the task once after the delay; disposing the result cancels it. */
    public final io.reactivex.rxjava3.disposables.Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduler().scheduleDirect(task, delay, unit);
    }
}
