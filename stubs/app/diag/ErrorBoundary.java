package app.diag;

import logging.Log2;

/**
 * Stand-in for the UI toolkit's report of a broken expectation (outside code): the message and the
 * value it concerns are written to the log; the caller goes on with its fallback.
 */
public final class ErrorBoundary {
    private ErrorBoundary() {
    }

    public static void report(String message, Object value) {
        Log2.error(message + ": " + value);
    }
}
