package util;

import android.util.Log;

/**
 * Stand-in for the event transport library's logging helper (outside code): debug messages
 * formatted with their argument and written to the platform log under the given tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void debug(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
