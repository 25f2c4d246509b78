package hierarchy;

/** Runs when a screen controller finishes: before it is marked finished, or after it has been. */
public interface FinishCallback {
    void run();
}
