package analytics;

import java.util.function.Consumer;

/**
 * The screens' analytics events: a name, or an event made by event(name, flag), sent with the
 * parameters the writer (a Consumer of EventParams), if any, adds. Sends go through EventBase's
 * tracker, so events sent before the session sets EventBase.sink are dropped.
 * No caller shows an event's category (the tracker's type, as AnalyticsLogger.logEvent takes it:
 * 1 business, 2 UX, 3 API server): the callers pass a name or event and a writer only. The one
 * send built code needs, track(event, writer) (TaggedHolder through Tracker), goes as
 * EventBase.UX, a choice no caller shows. The other sends that callers name (track(event),
 * trackWith, logEvent: PersonalInfoPresenter, CustomerTripPaymentPresenter,
 * PreorderCreatedPresenter) are left out: none of those callers is built and nothing shows their
 * category.
 */
public abstract class Analytics {

    /**
     * The event named name. Callers pass a flag with it, but nothing shows the parameter it goes
     * under, so the flag is not sent.
     */
    public static EventBase event(String name, boolean flag) {
        return new EventBase(name);
    }

    public static void track(Object event, Consumer writer) {
        EventBase.send(EventBase.UX, event, writer);
    }
}
