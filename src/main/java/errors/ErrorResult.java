package errors;

/**
 * Classifies a failed region info request: kindOf gives the same codes as
 * app.pending.ErrorResult.codeOf (1 cancelled, 3 timed out, 4 network failure, 0 anything else).
 * The region handler only debug-logs kind 1, drops kind 4 and reports the rest as errors.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static int kindOf(Throwable error) {
        return app.pending.ErrorResult.codeOf(error);
    }
}
