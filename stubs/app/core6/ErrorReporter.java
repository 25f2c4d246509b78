package app.core6;

import logging.Log2;

/**
 * Stand-in for the Compose runtime's error report (outside code): a broken expectation of the
 * composition, such as a provided value of an unexpected form, is written to the log; the caller
 * throws afterwards.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log2.error(message);
    }
}
