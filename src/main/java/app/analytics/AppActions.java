package app.analytics;

/**
 * How an SOS call was placed, reported as sos_call_way: CLICK when the passenger tapped a number
 * on the SOS screen before its countdown ran out.
 */
public enum AppActions {
    CLICK
}
