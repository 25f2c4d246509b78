package app.async;

/**
 * A result that someone waits on and that is not there yet. Callers hold it under this type and
 * cast it to CompletablePendingResult to complete it; they call nothing on it here.
 */
public interface PendingResult {
}
