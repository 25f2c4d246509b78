package app.transaction;

/**
 * A 3-D Secure transaction that ended as it started: result is what the transaction screen
 * finishes with.
 */
public final class StartOutcomeFinished {
    public final Object result;

    public StartOutcomeFinished(Object result) {
        this.result = result;
    }
}
