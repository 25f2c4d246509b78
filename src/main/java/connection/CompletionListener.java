package connection;

/**
 * Told once a piece of work has finished.
 */
public interface CompletionListener {
    void onComplete();
}
