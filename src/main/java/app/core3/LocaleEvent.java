package app.core3;

/**
 * A change of the device's configuration that the session reacts to. Ordinals matter: the
 * session refreshes its shown time on 0 and rebuilds its cached time text on 4.
 */
public enum LocaleEvent {
    DATE_TIME,
    TIMEZONE,
    NETWORK_CONNECTION_CHANGED,
    TIME_FORMAT,
    LOCALE
}
