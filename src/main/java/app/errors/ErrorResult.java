package app.errors;

import java.io.IOException;

/**
 * Tells a network failure from other errors: isNetworkError is true when the error or one of its
 * causes is an IOException. The wallet balance check only info-logs such a failure and shows the
 * user nothing; any other error is shown.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
