package analytics;

/**
 * The analytics tracker. DispatchConsumer reads the current one (Trackers.current()) and casts it
 * to the Firebase tracker, so trackers extend it. TaggedHolder sends its sign-up events through the
 * static track (Analytics's: a name, sent as a UX event with the properties the writer adds) and
 * trackEvent (a name alone). Sends go through EventBase's tracker, so events sent before the
 * session sets EventBase.sink are dropped.
 */
public class Tracker extends Analytics {

    public static void trackEvent(String event) {
        EventBase.send(EventBase.UX, event, null);
    }
}
