package app.core2;

/**
 * Fails a pending camera-control operation that newer options or an inactive control replaced.
 */
public final class CanceledOperationException extends Exception {
    public CanceledOperationException(String message) {
        super(message);
    }
}
