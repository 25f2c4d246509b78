/*
 * Wraps one long release time as a value object, stored as the log entry in SlidingLogLimiter.
 * Equality and hash depend only on time.
 */
package app.ratelimit;

import app.format.FormatUtil;
import app.model.MessageFormatter;

public final class EventTime extends MessageFormatter {
    public final long time;

    public EventTime(long time) {
        super(0);
        this.time = time;
    }

    @Override public boolean equals(Object o) {
        return o instanceof EventTime && time == ((EventTime) o).time;
    }

    @Override public int hashCode() {
        // The fixed 1L term is the same for every instance, so equal times hash equal.
        return Long.hashCode(time) * 31 + Long.hashCode(1L);
    }

    @Override public String toString() {
        final var builder = new StringBuilder();
        FormatUtil.appendClassName(EventTime.class, builder, "[");
        // The time is printed under the field name a.
        return builder.append("a").append("=").append(time).append("]").toString();
    }
}
