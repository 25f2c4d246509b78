package throttle;

import java.util.List;
import java.util.Objects;

/**
 * How often endpoint lookups may run: a delay before each, a rate limit and the retry rules. The
 * endpoint schemes compare and print it as part of their own value.
 */
public final class ThrottleConfig {
    public long delay;
    public RateLimit rateLimit;
    public List<RetryRule> retryRules;

    @Override
    public final boolean equals(Object o) {
        if (o == null || ThrottleConfig.class != o.getClass()) return false;
        ThrottleConfig other = (ThrottleConfig) o;
        return delay == other.delay
                && Objects.equals(rateLimit, other.rateLimit)
                && Objects.equals(retryRules, other.retryRules);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(delay, rateLimit, retryRules);
    }

    @Override
    public final String toString() {
        return "ThrottleConfig{delay=" + delay + ", rateLimit=" + rateLimit + ", retryRules=" + retryRules + "}";
    }
}
