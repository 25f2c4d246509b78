package ge;

import android.util.Log;

/** Stand-in for a shrunk camera library class (outside code): its debug and error log, written to logcat. */
public final class e_2 {
    private e_2() {
    }

    public static void m(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an error with its cause, as the observer adapter reports an unexpected stream error (g50.j_2.onError). */
    public static void o(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
