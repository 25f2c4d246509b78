package analytics;

/**
 * The analytics tracker. DispatchConsumer reads the current one (Trackers.current()) and casts it
 * to the Firebase tracker, so trackers extend it. TaggedHolder sends its sign-up events through the
 * static track (Analytics's: a name, sent with the properties the writer adds) and trackEvent (a
 * name alone). Sends go through EventBase's tracker, so events sent before the session sets
 * EventBase.sink are dropped. No caller shows an event's category (the tracker's type, as
 * AnalyticsLogger.logEvent takes it: 1 business, 2 UX, 3 API server): TaggedHolder passes names
 * and properties only; trackEvent sends as EventBase.UX, a choice no caller shows.
 */
public class Tracker extends Analytics {

    public static void trackEvent(String event) {
        EventBase.send(EventBase.UX, event, null);
    }
}
