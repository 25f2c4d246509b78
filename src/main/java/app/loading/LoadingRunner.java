package app.loading;

/**
 * Runs a loading step for a screen while it shows progress: the action does the work and the
 * callback takes its outcome; the result arrives once, when the step ends.
 */
public interface LoadingRunner {
    e90.g_2 load(Object owner, Object action, Object callback);
}
