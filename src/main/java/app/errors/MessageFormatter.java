package app.errors;

/**
 * Turns a failure that was handed on as a plain value back into the exception to throw. Callers
 * throw what it returns at once (ActionConsumer kind 26, MappingFunction kind 12); a value that is
 * no Throwable fails the cast with ClassCastException.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The value as the Throwable it is. */
    public static Throwable toThrowable(Object value) {
        return (Throwable) value;
    }

    /** The value as an unchecked exception: a RuntimeException as it is, any other Throwable wrapped. */
    public static RuntimeException toException(Object value) {
        Throwable failure = (Throwable) value;
        return failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
    }
}
