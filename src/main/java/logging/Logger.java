package logging;

import android.util.Log;

/**
 * Static logging under a caller-given tag, for code that logs without a logger of its own (the
 * camera parts).
 */
public final class Logger {
    private Logger() {
    }

    /** A logger for one class: UriImageData asks for its own and reads PhotoFiles' one. */
    public static Logger get(Class<?> cls) {
        return new Logger();
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
