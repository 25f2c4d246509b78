package lp;

import android.util.Log;

import app.version.LogLevel;
import logging.FormattedMessage;

/**
 * A class logger of the map, dialog, notification and location parts, tagged with the class's
 * simple name and writing to the Android log. Callers make one per class with forClass (or
 * getLogger, or create) and log a caught exception with logException, logError, report or error,
 * a line with info (or logMessage), warn or debug, and a "{}" pattern at a given level with log.
 */
public final class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> cls) {
        return new Logger2(cls.getSimpleName());
    }

    /** The same as forClass. */
    public static Logger2 getLogger(Class<?> cls) {
        return forClass(cls);
    }

    /** The same as forClass. */
    public static Logger2 create(Class<?> cls) {
        return forClass(cls);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    /**
     * Logs a line at info level, as info does (CommunicationClient's start, stop and suspend lines):
     * its neighbour ConnectionManager2 logs its own state line "Force connect now." at info.
     */
    public void logMessage(String message) {
        info(message);
    }

    public void logException(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    /** Logs the message and the exception at error level. */
    public void logException(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs a caught exception, or reports an unexpected state given as one, at error level. */
    public void logError(Throwable error) {
        logException(error);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void report(Throwable error) {
        logError(error);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /** Logs a caught exception at error level, as NotificationFgsController does. */
    public void error(Throwable error) {
        logException(error);
    }

    public void error(String message, Throwable error) {
        logException(message, error);
    }

    /** Logs the pattern, its "{}" placeholders filled with the arguments, at the given level. */
    public void log(LogLevel level, Throwable error, String pattern, Object... args) {
        String message = new FormattedMessage(pattern, args).toString();
        Log.println(priority(level), tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    private static int priority(LogLevel level) {
        switch (level) {
            case VERBOSE:
                return Log.VERBOSE;
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARN:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }
}
