package analytics;

import java.util.function.Consumer;

/**
 * The analytics tracker. DispatchConsumer reads the current one (Trackers.current()) and casts it
 * to the Firebase tracker, so trackers extend it. TaggedHolder sends its sign-up events through the
 * static track and trackEvent: a name, sent as a UX event with the properties the writer, if any,
 * adds. Sends go through EventBase's tracker, so events sent before the session sets
 * EventBase.sink are dropped.
 */
public class Tracker {

    public static void track(String event, Consumer writer) {
        EventBase.send(EventBase.UX, event, writer);
    }

    public static void trackEvent(String event) {
        EventBase.send(EventBase.UX, event, null);
    }
}
