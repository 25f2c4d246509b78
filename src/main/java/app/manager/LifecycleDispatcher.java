package app.manager;

/**
 * Where the app's collected logs go on the server: the log upload (DispatchConsumer) posts each
 * one to "/api/log/" followed by logPath.
 */
public final class LifecycleDispatcher {
    public final String logPath;

    public LifecycleDispatcher(String logPath) {
        this.logPath = logPath;
    }
}
