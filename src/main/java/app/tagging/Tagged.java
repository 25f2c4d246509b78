package app.tagging;

/**
 * Records its key to a file when logging is enabled; a failure never reaches the caller.
 */
public interface Tagged {
    void logIfEnabled(boolean isEnabled);
}
