package app.resolve;

/**
 * A server address scheme that can't be resolved: no scheme given, or no client for it.
 */
public final class SchemeException extends RuntimeException {
    public SchemeException(String message) {
        super(message);
    }
}
