package app.network;

/**
 * Classifies a failed request for the code entry screen's result handler: getCode gives the same
 * codes as app.pending.ErrorResult.codeOf (1 cancelled, 3 timed out, 4 network failure, 0 anything
 * else). The handler leaves code 4 unlogged and reports every other code.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static int getCode(Throwable error) {
        return app.pending.ErrorResult.codeOf(error);
    }
}
