package f40;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a shrunk library class (outside code): makes the named daemon threads of a worker
 * pool, at the given priority (kind).
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(int kind) {
        this.priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, kind));
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        thread.setPriority(priority);
        return thread;
    }
}
