package analytics;

import java.util.function.Consumer;

/**
 * The screens' analytics events: a name, or an event made by event(name, flag) that carries a
 * flag parameter, sent as a UX event with the parameters the writer (a Consumer of EventParams),
 * if any, adds. Sends go through EventBase's tracker, so events sent before the session sets
 * EventBase.sink are dropped.
 */
public abstract class Analytics {

    /** An event carrying the phone_only flag. */
    public static EventBase event(String name, boolean phoneOnly) {
        EventBase event = new EventBase(name);
        event.params.putFlag(phoneOnly, "phone_only");
        return event;
    }

    public static void track(Object event) {
        EventBase.send(EventBase.UX, event, null);
    }

    public static void track(Object event, Consumer writer) {
        EventBase.send(EventBase.UX, event, writer);
    }

    public static void trackWith(Object event, Consumer writer) {
        EventBase.send(EventBase.UX, event, writer);
    }

    public static void logEvent(Object event) {
        EventBase.send(EventBase.UX, event, null);
    }
}
