package app.pending;

/**
 * A failed request or step, carrying a code that callers branch on. CreateOrderStream fails a
 * queued order request with code 1 when the user declines, and CreateOrderStep reports a creation
 * ended with code 1 as cancelled and does not log a cancelling error with code 4; no caller shows
 * what else makes those codes. codeOf gives the code of an ErrorResult and 0 for any other
 * throwable.
 */
public final class ErrorResult extends RuntimeException {
    public static final int OTHER = 0;

    public final int code;

    public ErrorResult(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }

    public static int codeOf(Throwable throwable) {
        return throwable instanceof ErrorResult ? ((ErrorResult) throwable).code : OTHER;
    }
}
