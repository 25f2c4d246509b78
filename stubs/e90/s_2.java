package e90;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the shrunk reactive library (outside code): where stream work runs. It is an RxJava
 * 3 Scheduler that hands its work on to the one it wraps.
 */
public class s_2 extends Scheduler {
    private final Scheduler delegate;

    public s_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    /** The scheduler's time now, in the unit. */
    public long a(TimeUnit unit) {
        return delegate.now(unit);
    }

    /** Runs the task once after the delay; disposing the result cancels it. */
    public io.reactivex.rxjava3.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(run, delay, unit);
    }
}
