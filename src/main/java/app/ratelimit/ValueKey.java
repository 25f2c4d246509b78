/*
 * Wraps one long as a value object; SlidingLogLimiter stores one per active id as its map value.
 * Equality and hash depend only on value.
 */
package app.ratelimit;

import app.format.FormatUtil;
import app.model.MessageFormatter;

public final class ValueKey extends MessageFormatter {
    public final long value;

    public ValueKey(long value) {
        super(0);
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        return o instanceof ValueKey && value == ((ValueKey) o).value;
    }

    @Override public int hashCode() {
        // The fixed 1L term is the same for every instance, so equal values hash equal.
        return Long.hashCode(1L) * 31 + Long.hashCode(value);
    }

    @Override public String toString() {
        final var builder = new StringBuilder();
        FormatUtil.appendClassName(ValueKey.class, builder, "[");
        // The value is printed under the field name a.
        return builder.append("a").append("=").append(value).append("]").toString();
    }
}
