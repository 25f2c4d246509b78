/*
 * Wraps one long timestamp as a value object, stored as the log entry in WindowLimiter. Equality
 * and hash depend only on stamp.
 */
package app.ratelimit;

import app.format.FormatUtil;
import app.model.MessageFormatter;

public final class EventStamp extends MessageFormatter {
    public final long stamp;

    public EventStamp(long stamp) {
        super(0);
        this.stamp = stamp;
    }

    @Override public boolean equals(Object o) {
        return o instanceof EventStamp && stamp == ((EventStamp) o).stamp;
    }

    @Override public int hashCode() {
        // The fixed 1L term is the same for every instance, so equal stamps still hash equal.
        return Long.hashCode(stamp) * 31 + Long.hashCode(1L);
    }

    @Override public String toString() {
        final var builder = new StringBuilder();
        FormatUtil.appendClassName(EventStamp.class, builder, "[");
        // The stamp is printed under the field name a.
        return builder.append("a").append("=").append(stamp).append("]").toString();
    }
}
