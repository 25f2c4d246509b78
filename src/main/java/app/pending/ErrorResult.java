package app.pending;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.analyzer.CancelledException;

/**
 * A failed request or step, carrying a code that callers branch on: 1 cancelled, 3 timed out,
 * 4 network failure (not worth reporting), 0 anything else.
 * codeOf classifies any throwable the same way, looking through its causes.
 */
public final class ErrorResult extends RuntimeException {
    public static final int OTHER = 0;
    public static final int CANCELLED = 1;
    public static final int TIMEOUT = 3;
    public static final int NETWORK = 4;

    public final int code;

    public ErrorResult(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }

    public static int codeOf(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ErrorResult) {
                return ((ErrorResult) t).code;
            }
            if (t instanceof CancellationException || t instanceof CancelledException) {
                return CANCELLED;
            }
            if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                return TIMEOUT;
            }
            if (t instanceof IOException) {
                return NETWORK;
            }
        }
        return OTHER;
    }
}
