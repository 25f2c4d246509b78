package lifecycle;

/**
 * Told each time the app's screen is shown or hidden; a listener may hear the same value more
 * than once and drops repeats itself.
 */
public interface VisibilityObserver {
    void onVisibilityChanged(boolean visible);
}
