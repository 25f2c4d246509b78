package errors;

/**
 * Thrown when a service a session needs is not available on this device. The session factory
 * wraps it in an InitializationException, keeping it as the cause.
 */
public class UnavailableException extends RuntimeException {
}
