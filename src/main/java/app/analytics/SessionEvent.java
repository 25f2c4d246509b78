package app.analytics;

import app.payment6.EntityId;

/**
 * One analytics event of a session, as the analytics task builds it when a screen opens: a fresh
 * random id, the server and client times, the session's id and the event's place in the session's
 * sequence, and the record id (the screen's name).
 */
public class SessionEvent {
    public final EntityId eventId;
    public final Long eventTime;
    public final Long eventClientTime;
    public final EntityId appSessionId;
    public final Long appSessionEventOrder;
    public final String recordId;

    public SessionEvent(EntityId eventId, Long eventTime, Long eventClientTime, EntityId appSessionId,
            Long appSessionEventOrder, String recordId) {
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.eventClientTime = eventClientTime;
        this.appSessionId = appSessionId;
        this.appSessionEventOrder = appSessionEventOrder;
        this.recordId = recordId;
    }
}
