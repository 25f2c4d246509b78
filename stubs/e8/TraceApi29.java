package e8;

import android.os.Trace;

/**
 * Stand-in for the tracing library's shrunk API 29 helper (outside code): asks the platform's
 * Trace whether tracing is on, and sets a named counter; only called from API 29 on.
 */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String name) {
        Trace.setCounter(name, value);
    }
}
