package app.telemetry;

/**
 * Told once an action has finished, such as a retried top-up.
 */
public interface DoneCallback {
    void run();
}
