package app.analytics;

/**
 * How an SOS call was placed, reported as sos_call_way: CLICK when the passenger confirmed it,
 * TIMER when the countdown ran out, INSTANTLY when it was placed without a countdown.
 */
public enum AppActions {
    CLICK,
    TIMER,
    INSTANTLY
}
