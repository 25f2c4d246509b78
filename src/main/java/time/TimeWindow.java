package time;

import screens.MainScreen;

/**
 * When an order is to be picked up: the pickup time in epoch milliseconds, the pickup place's
 * offset from UTC and its time zone id, each null when the order does not say. The order stream's
 * window state compares windows as screens.MainScreen values (PairFactory kind 13).
 */
public final class TimeWindow extends MainScreen {
    public final Long pickupTime;
    public final Long timezoneOffset;
    public final String timezoneId;

    public TimeWindow(Long pickupTime, Long timezoneOffset, String timezoneId) {
        this.pickupTime = pickupTime;
        this.timezoneOffset = timezoneOffset;
        this.timezoneId = timezoneId;
    }
}
