package logging;

import android.util.Log;

import app.version.LogLevel;

/**
 * Static logging under a caller-given tag, for code that logs without a logger of its own (the
 * camera parts); a class's own logger (forClass, get, create, getLogger) logs under "App", its
 * debug patterns filled at the "{}" placeholders.
 */
public final class Logger {
    static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    /** A logger for one class: UriImageData asks for its own and reads PhotoFiles' one. */
    public static Logger get(Class<?> cls) {
        return new Logger();
    }

    public static Logger forClass(Class<?> cls) {
        return get(cls);
    }

    public static Logger create(Class<?> cls) {
        return get(cls);
    }

    public static Logger getLogger(Class<?> cls) {
        return get(cls);
    }

    /** ResponseLogger builds its message only when this says the level is written. */
    public boolean isEnabled(LogLevel level) {
        return Log.isLoggable(DEFAULT_TAG, Logger2.priority(level));
    }

    public void debug(String pattern, Object... args) {
        Log.d(DEFAULT_TAG, Logger2.format(pattern, args));
    }

    /** PaymentAccountEventConsumer warns of an account it cannot route, filled at "{}". */
    public void warn(String pattern, Object... args) {
        Log.w(DEFAULT_TAG, Logger2.format(pattern, args));
    }

    public void info(String message) {
        Log.i(DEFAULT_TAG, message);
    }

    public void log(String message) {
        Log.d(DEFAULT_TAG, message);
    }

    /** SpanTextBuilder warns of a span attribute it cannot draw. */
    public void warn(String message) {
        Log.w(DEFAULT_TAG, message);
    }

    public void error(String message) {
        Log.e(DEFAULT_TAG, message);
    }

    public void error(String message, Throwable error) {
        Log.e(DEFAULT_TAG, message, error);
    }

    public void error(Throwable error) {
        Log.e(DEFAULT_TAG, error.getMessage(), error);
    }

    /** A warning carrying an error (ConnectionManager's notice that earlier jobs still drain). */
    public void warn(Throwable error) {
        Log.w(DEFAULT_TAG, error.getMessage(), error);
    }

    public static void debug(String tag, String message) {
        if (tag != null && tag.contains("{}")) {
            Log.d(DEFAULT_TAG, Logger2.format(tag, message));
            return;
        }
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        if (tag != null && tag.contains("{}")) {
            Log.w(DEFAULT_TAG, Logger2.format(tag, message));
            return;
        }
        Log.w(tag, message);
    }
}
