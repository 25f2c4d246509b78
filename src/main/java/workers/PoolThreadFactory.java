package workers;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a fixed worker pool (LazyExecutor's two-thread pool passes kind 1): each
 * runs the task it is given.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
