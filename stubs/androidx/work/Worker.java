package androidx.work;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the background work library's worker base (outside code): a unit of deferred work
 * and the reason it was stopped. The field c holds that reason, -256 while the work has not been
 * stopped; the work runner's cancel handler sets it once, from the first cancellation cause.
 */
public abstract class Worker {
    public final AtomicInteger c = new AtomicInteger(-256);
}
