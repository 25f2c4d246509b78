package app.manager;

/**
 * Sends the app's collected logs to the server: each upload is posted to "/api/log/" followed by
 * logPath.
 */
public final class LifecycleDispatcher {
    public final String logPath;

    public LifecycleDispatcher(String logPath) {
        this.logPath = logPath;
    }
}
