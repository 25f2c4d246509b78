package throttle;

import java.util.Objects;

/**
 * After failures failed lookups, wait delay milliseconds before the next one, for at most
 * attempts more tries.
 */
public final class RetryRule {
    public final int failures;
    public final long delay;
    public final long attempts;

    public RetryRule(int failures, long delay, long attempts) {
        this.failures = failures;
        this.delay = delay;
        this.attempts = attempts;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || RetryRule.class != o.getClass()) return false;
        RetryRule other = (RetryRule) o;
        return failures == other.failures && delay == other.delay && attempts == other.attempts;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(failures, delay, attempts);
    }

    @Override
    public final String toString() {
        return "RetryRule{failures=" + failures + ", delay=" + delay + ", attempts=" + attempts + "}";
    }
}
