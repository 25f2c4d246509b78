package app.async;

/**
 * A pending result that its owner completes by hand: complete takes the value once and answers
 * false when the result was already completed. Nothing in the app reads the value back yet.
 */
public final class CompletablePendingResult implements PendingResult {
    private boolean completed;

    public synchronized boolean complete(Object value) {
        if (this.completed) {
            return false;
        }
        this.completed = true;
        return true;
    }
}
