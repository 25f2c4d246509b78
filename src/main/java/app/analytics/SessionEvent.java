package app.analytics;

import app.payment6.EntityId;

/**
 * One analytics event of a session, as the analytics task builds it when a screen opens: a fresh
 * random id, the server and client times, the session's id and the event's place in the session's
 * sequence, and the record id (the screen's name). Nothing reads them back, so they are not kept.
 */
public class SessionEvent {
    public SessionEvent(EntityId eventId, Long eventTime, Long eventClientTime, EntityId appSessionId,
            Long appSessionEventOrder, String recordId) {
    }
}
