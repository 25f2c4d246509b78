package app.debuglog;

import android.util.Log;

/**
 * Static debug logging for code that has no logger of its own; messages go to the platform log
 * under one tag.
 */
public final class DebugLog {
    public static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }
}
