package app.results;

/**
 * A failed sign-up step carrying a code. The sign-up presenter emits ErrorResult(2) as the error of
 * its source when the tracker is neither active nor able to start, so no request is made.
 */
public final class ErrorResult extends RuntimeException {
    public final int code;

    public ErrorResult(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }
}
