package app.core;

/**
 * Starts an analytics event of the given name; the connection trace fills and sends it.
 */
public interface EventLoggerFactory {
    EventLogger create(String eventName);
}
