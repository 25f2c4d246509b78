package app.tracking;

import analytics.EventBase;

/**
 * Logs a named analytics event without parameters, through the app's event log.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String eventName) {
        EventBase.log(eventName);
    }
}
