package app.analytics;

/**
 * How an SOS call was placed, reported as sos_call_way: CLICK when the passenger confirmed it
 * (EmergencyPresenter).
 */
public enum AppActions {
    CLICK
}
