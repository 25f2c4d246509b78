package app.schedulers;

import java.util.concurrent.Executor;

/**
 * Stand-in for the outside reactive library: the executor scheduler under the name the startup and
 * connection code use; it is the executor scheduler the endpoint manager takes (u90.k_2).
 */
public final class ExecutorScheduler extends u90.k_2 {
    public ExecutorScheduler(Executor executor, int kind) {
        super(executor, kind);
    }
}
