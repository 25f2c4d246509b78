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
}
