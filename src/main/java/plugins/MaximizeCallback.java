package plugins;

/**
 * Told when the app's window becomes maximized (in the foreground) or minimized.
 */
public interface MaximizeCallback {
    void onMaximizedChanged(boolean maximized);
}
