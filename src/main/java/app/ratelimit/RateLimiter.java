/*
 * Limiter contract: record and forget ids at a time; delay returns 0, a wait, or -1.
 */
package app.ratelimit;

public interface RateLimiter {

    void record(long time, long elementId);

    void forget(long time, long elementId);

    long delay(long time);
}
