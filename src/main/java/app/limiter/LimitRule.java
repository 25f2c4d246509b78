package app.limiter;

/**
 * One rate-limit rule of a bucket: at most {@code permits} takes in every window of
 * {@code windowMillis} milliseconds. {@code kind} names the window's kind (2, a sliding window,
 * for every rule the throttler sets).
 */
public final class LimitRule {
    public final int kind;
    public final long windowMillis;
    public final long permits;

    public LimitRule(int kind, long windowMillis, long permits) {
        this.kind = kind;
        this.windowMillis = windowMillis;
        this.permits = permits;
    }
}
