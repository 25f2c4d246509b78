/*
 * Admits work only while no recorded id is still active, then holds off for a pause measured from
 * the last forget. The pause length is read from the supplier on every record.
 */
package app.ratelimit;

import app.connection.LazyFactory;

import java.util.HashSet;

public final class ConcurrencyLimiter implements RateLimiter {
    public final HashSet<Long> active = new HashSet<>();
    public boolean idle = true;
    public long releasedAt;
    public long limit;
    public final LazyFactory supplier;

    public ConcurrencyLimiter(LazyFactory supplier) {
        this.supplier = supplier;
    }

    @Override public void record(long time, long elementId) {
        idle = false;
        limit = (long) supplier.get();
        active.add(elementId);
    }
    @Override public void forget(long time, long elementId) {
        active.remove(elementId);
        releasedAt = time;
    }
    @Override public long delay(long time) {
        if (idle) return 0;
        // -1 means blocked until every recorded id has been forgotten; time alone cannot clear it.
        if (!active.isEmpty()) return -1;
        // Example: limit 100, last release at 50, asked at 120 gives 100 - 70 = 30; from 150 on it
        // gives 0.
        return Math.max(limit - (time - releasedAt), 0);
    }
}
