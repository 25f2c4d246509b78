package app.log;

import android.util.Log;

/**
 * Static debug logging for code that has no logger of its own (the trigger list check of
 * app.trigger.TaggedCallbackAdapter): messages go to the platform log at debug level under one tag.
 */
public final class DebugLog {
    public static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
