package app.core;

/**
 * Fails a verification request that went over the server's limit of attempts; the screen shows
 * its own message for it.
 */
public final class LimitExceededException extends Exception {
    public LimitExceededException(String message) {
        super(message);
    }
}
