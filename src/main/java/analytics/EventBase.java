package analytics;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.core3.AnalyticsTracker;

/**
 * Sends analytics events to the tracker in sink, with the revenue and currency the writer set. An event is a name, or an instance made by
 * create that carries a flag parameter (or by Analytics.event); a writer (a Consumer of
 * EventParams) may add its parameters. Events sent before the session sets sink are dropped.
 * No caller shows an event's category (the tracker's type: 1 business, 2 UX, 3 API server): the
 * sends built code needs (track with a writer, for CarouselAnalytics; log; send) go as UX, a
 * choice no caller shows. The other sends that callers name (track, trackEvent,
 * logWithParams, logEvent, logEventWithParams, traceScreenView, traceClickEvent, traceItemClick)
 * are left out: none of those callers is built and nothing shows their category.
 */
public class EventBase {
    /** Event type the tracker sends to the analytics service only */
    public static final int UX = 2;

    /** Where events go; the session sets it on start. */
    public static AnalyticsTracker sink;
    /** Supplies the session's core service, set on start beside sink. */
    public static Supplier source;

    /** Name of this event */
    public final String name;
    /** Parameters every send of this event carries */
    public final EventParams params = new EventParams();

    public EventBase(String name) {
        this.name = name;
    }

    protected EventBase() {
        this(null);
    }

    /** An event carrying the sandbox flag, true for any non-production environment. */
    public static EventBase create(String name, boolean sandbox) {
        EventBase event = new EventBase(name);
        event.params.putFlag(sandbox, "sandbox");
        return event;
    }

    /**
     * Sends an event of the given type. The event is a name or an EventBase; the writer, if any,
     * adds its parameters after the event's own.
     */
    public static void send(int type, Object event, Consumer writer) {
        AnalyticsTracker tracker = sink;
        if (tracker == null) {
            return;
        }
        EventParams params = new EventParams();
        String name;
        if (event instanceof EventBase) {
            EventBase base = (EventBase) event;
            name = base.name;
            params.strings.putAll(base.params.strings);
            params.values.putAll(base.params.values);
        } else {
            name = (String) event;
        }
        if (writer != null) {
            writer.accept(params);
        }
        tracker.logEvent(type, name, (Map) params.strings, (Map) params.values, params.amount, params.currency);
    }

    public static void track(Object event, Consumer writer) {
        send(UX, event, writer);
    }

    public static void log(Object event) {
        send(UX, event, null);
    }
}
