package app.logging;

/**
 * Builds a log message only when the logger asks for it, so the text and its arguments are not
 * put together for a level that is off.
 */
public interface MessageSupplier {
    LogMessage get();
}
