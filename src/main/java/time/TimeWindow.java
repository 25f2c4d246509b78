package time;

/**
 * When an order is to be picked up: the pickup time in epoch milliseconds, the pickup place's
 * offset from UTC and its time zone id, each null when the order does not say.
 */
public final class TimeWindow {
    public final Long pickupTime;
    public final Long timezoneOffset;
    public final String timezoneId;

    public TimeWindow(Long pickupTime, Long timezoneOffset, String timezoneId) {
        this.pickupTime = pickupTime;
        this.timezoneOffset = timezoneOffset;
        this.timezoneId = timezoneId;
    }
}
