package app.worklog;

import android.util.Log;

/**
 * Stand-in for the background work library's logger (outside code): one shared logger whose
 * debug lines go to the platform log under the caller's tag.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
