package app.errors;

/**
 * Tells a network failure from other errors: isNetworkError is true where
 * app.pending.ErrorResult.codeOf gives 4 (network failure). The wallet balance check only
 * info-logs such a failure and shows the user nothing; any other error is shown.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static boolean isNetworkError(Throwable error) {
        return app.pending.ErrorResult.codeOf(error) == app.pending.ErrorResult.NETWORK;
    }
}
