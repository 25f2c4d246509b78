package session;

/**
 * The session event the session collector is waiting on: START is a session that begins. The
 * config fetcher keeps waiting while the event is anything but START.
 */
public enum SessionData {
    START
}
