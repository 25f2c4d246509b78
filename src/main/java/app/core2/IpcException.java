package app.core2;

/**
 * Fails a request to another process (the analytics service) that got no answer in time or
 * whose connection broke.
 */
public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
