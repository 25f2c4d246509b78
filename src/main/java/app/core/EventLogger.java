package app.core;

/**
 * One analytics event being filled in: named values are added, then send reports it once.
 */
public interface EventLogger {
    void putLong(String name, long value);

    void putString(String name, String value);

    void send();
}
