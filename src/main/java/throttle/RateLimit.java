package throttle;

import java.util.Objects;

/**
 * At most count calls per period, in milliseconds, with at least interval between two calls.
 */
public final class RateLimit {
    public final int count;
    public final long period;
    public final long interval;

    public RateLimit(int count, long period, long interval) {
        this.count = count;
        this.period = period;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || RateLimit.class != o.getClass()) return false;
        RateLimit other = (RateLimit) o;
        return count == other.count && period == other.period && interval == other.interval;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(count, period, interval);
    }

    @Override
    public final String toString() {
        return "RateLimit{count=" + count + ", period=" + period + ", interval=" + interval + "}";
    }
}
