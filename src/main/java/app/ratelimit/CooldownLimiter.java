/*
 * Blocks for one window that starts at the first delay call, then returns 0 from then on; record
 * and forget have no effect.
 */
package app.ratelimit;

public final class CooldownLimiter implements RateLimiter {
    public long window;
    public long startTime;
    public boolean started;
    public boolean exhausted;

    @Override public void record(long time, long elementId) {}
    @Override public void forget(long time, long elementId) {}
    @Override public long delay(long time) {
        if (exhausted) return 0;
        // The window starts at the first query, not at any record.
        if (!started) {
            started = true;
            startTime = time;
        }
        final var elapsed = time - startTime;
        final var remaining = window - elapsed;
        // Example: window 500, first call at 1000: at 1200 returns 300, at 1500 sets exhausted and
        // returns 0.
        if (remaining <= 0) {
            exhausted = true;
            return 0;
        }
        return remaining;
    }
}
