package workers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a fixed worker pool (LazyExecutor's two-thread pool passes kind 1): each
 * runs the task it is given, named by kind and the order it was made in.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-worker-" + kind + "-" + count.incrementAndGet());
    }
}
