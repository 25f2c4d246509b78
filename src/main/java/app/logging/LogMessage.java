package app.logging;

/**
 * A log message that a MessageSupplier builds when asked: a pattern whose "{}" takes the next
 * argument, and its arguments. Nothing reads them back, so they are not kept.
 */
public final class LogMessage {
    public LogMessage(String pattern, Object[] args) {
    }
}
