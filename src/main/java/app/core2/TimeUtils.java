package app.core2;

/**
 * Times of an order in its own timezone. An order carries its pickup time as an instant and the
 * pickup place's offset from UTC in milliseconds; adding the offset gives the wall-clock time at
 * the pickup place, which the server resolves back to instants (and reports when that local time
 * does not exist or exists twice).
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The wall-clock time at a place offset from UTC by offsetMillis, for the instant time. */
    public static long addOffset(long time, long offsetMillis) {
        return time + offsetMillis;
    }
}
