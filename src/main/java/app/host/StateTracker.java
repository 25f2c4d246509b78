package app.host;

/**
 * Tracks a part of the app's state; snapshot gives what it holds now.
 */
public interface StateTracker {
    Object snapshot();
}
