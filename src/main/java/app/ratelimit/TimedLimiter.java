/*
 * Blocks for a budget read from the source on every record, counted from that record, so each new
 * record restarts the countdown. forget does nothing.
 */
package app.ratelimit;

import app.connection.LazyFactory;

public final class TimedLimiter implements RateLimiter {
    public boolean idle;
    public long startedAt;
    public long budget;
    public final LazyFactory source;

    public TimedLimiter(LazyFactory source) {
        this.source = source;
        idle = true;
    }

    @Override public void record(long time, long elementId) {
        idle = false;
        budget = (long) source.get();
        startedAt = time;
    }
    @Override public void forget(long time, long elementId) {}
    @Override public long delay(long time) {
        if (idle) return 0;
        // Example: budget 200, record at 1000, delay at 1150 gives 50, and at 1300 gives 0.
        return Math.max(budget - (time - startedAt), 0);
    }
}
