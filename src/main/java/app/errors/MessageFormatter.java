package app.errors;

/**
 * Turns a failure that was handed on as a plain value back into the exception to throw. Callers
 * throw what it returns at once (ActionConsumer kind 26, MappingFunction kind 12); a value of
 * another type fails the cast with ClassCastException.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The value as the Throwable it is. */
    public static Throwable toThrowable(Object value) {
        return (Throwable) value;
    }

    /** The value as the unchecked exception it is (thrown where no checked one may be). */
    public static RuntimeException toException(Object value) {
        return (RuntimeException) value;
    }
}
