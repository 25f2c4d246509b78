package app.dnspool;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads DNS lookups run on, shared by every resolver: at most size lookups at a time, the
 * rest queued in order. The threads are started by the first lookup, not when the pool is made,
 * and do not keep the process alive.
 */
public final class ResolverPool implements Executor {
    public final int size;
    private ExecutorService executor;

    public ResolverPool(int size) {
        this.size = size;
    }

    @Override
    public void execute(Runnable lookup) {
        ExecutorService pool;
        synchronized (this) {
            if (this.executor == null) {
                this.executor = Executors.newFixedThreadPool(this.size, task -> {
                    Thread thread = new Thread(task, "dns-resolver");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            pool = this.executor;
        }
        pool.execute(lookup);
    }
}
