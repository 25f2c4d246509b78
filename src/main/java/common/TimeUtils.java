package common;

/**
 * Times of an order at its pickup place. The order stream keeps an order's pickup time, an
 * instant, together with the pickup place's offset from UTC in milliseconds; withOffset gives the
 * pickup time with that offset applied, which is what the stream holds as the order's start time.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** time moved by offsetMillis: 1000 with an offset of 3600000 gives 3601000. */
    public static long withOffset(long time, long offsetMillis) {
        return time + offsetMillis;
    }
}
