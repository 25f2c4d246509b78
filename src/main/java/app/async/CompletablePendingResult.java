package app.async;
import app.reactive.core.PendingResult;

/**
 * A pending result that its owner completes by hand: complete hands the value to whoever waits
 * and answers false when the result was already completed.
 */
public interface CompletablePendingResult extends PendingResult {
    boolean complete(Object value);
}
