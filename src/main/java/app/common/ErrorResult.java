package app.common;

/**
 * Classifies a failed dispatch for the retry predicates: classify gives the same codes as
 * app.pending.ErrorResult.codeOf (1 cancelled, 3 timed out, 4 network failure, 0 anything else).
 * Callers retry on 3 (timeout), and some on 4 (network failure) too.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static int classify(Throwable error) {
        return app.pending.ErrorResult.codeOf(error);
    }
}
