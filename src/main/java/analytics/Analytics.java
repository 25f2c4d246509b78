package analytics;

import java.util.function.Consumer;

/**
 * The screens' analytics events: a name, or an event made by event(name, flag), sent with the
 * parameters the writer (a Consumer of EventParams), if any, adds. Sends go through EventBase's
 * tracker, so events sent before the session sets EventBase.sink are dropped.
 * No caller shows an event's category (the tracker's type: 1 business, 2 UX, 3 API server,
 * AnalyticsLogger.kt:26): the first-commit callers (PersonalInfoPresenter, PhoneVerificationHandler,
 * CustomerTripPaymentPresenter, PreorderCreatedPresenter) pass a name or event and a writer only.
 * Every send here goes as EventBase.UX, a choice no caller shows.
 */
public abstract class Analytics {

    /**
     * The event named name. Callers pass a flag with it, but nothing shows the parameter it goes
     * under, so the flag is not sent.
     */
    public static EventBase event(String name, boolean flag) {
        return new EventBase(name);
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
