package errors;

/**
 * Thrown when a session cannot be set up; the cause tells why.
 */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
