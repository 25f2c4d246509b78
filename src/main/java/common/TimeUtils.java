package common;

/**
 * Times of an order at its pickup place. CreateOrderStream2 passes an order's pickupTime and
 * timezoneOffset through withOffset and keeps the result as its start time, a local time there:
 * OrderCreateHandler logs the server's answers that this time does not exist or exists twice.
 * IxleLor takes the same two fields through app.core2.TimeUtils.addOffset; withOffset adds too.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** time moved by offsetMillis: 1000 with an offset of 3600000 gives 3601000. */
    public static long withOffset(long time, long offsetMillis) {
        return time + offsetMillis;
    }
}
