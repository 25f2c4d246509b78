package logging;

import android.util.Log;
import androidx.annotation.NonNull;

import java.util.List;

import app.version.LogLevel;
import log.LogSink;
import logcore.LogHolder;
import text.Loggable;
import text.TextFormattable;
import text.TextBuilder;

/**
 * The app's logger: one per class, tagged with the class's simple name, writing to the Android
 * log. Messages use the "{}" placeholders of TextBuilder.appendFormatted; a LogMessage is
 * formatted only when its level is on. A logger made with interceptors hands each line on to them
 * too, and the process logger (LogHolder) gets each line for its sinks.
 */
public class Logger2 {
    /** Lowest Android priority written; lines below it are dropped before they are formatted. */
    public static volatile int minPriority = Log.VERBOSE;

    public final String tag;
    public final List interceptors;

    public Logger2(String tag, List interceptors) {
        this.tag = tag;
        this.interceptors = interceptors;
    }

    public static Logger2 forClass(Class<?> cls) {
        return new Logger2(tagFor(cls), null);
    }

    public static Logger2 getLogger(Class<?> cls) {
        return forClass(cls);
    }

    public static Logger2 create(Class<?> cls) {
        return forClass(cls);
    }

    public static Logger2 get(Class<?> cls) {
        return forClass(cls);
    }

    /** The factory under the shrunk name lp.a_2.g, which CallLauncher calls. */
    public static Logger2 g(Class<?> cls) {
        return forClass(cls);
    }

    /** The simple name, or the full name for classes that have none (anonymous ones). */
    public static String tagFor(Class<?> cls) {
        String name = cls.getSimpleName();
        return name.isEmpty() ? cls.getName() : name;
    }

    /** The pattern with its "{}" placeholders filled. */
    public static String format(String pattern, Object... args) {
        return new FormattedMessage(pattern, args).toString();
    }

    /** What the printable writes, as a string. */
    public static String render(TextFormattable printable) {
        TextBuilder builder = new TextBuilder();
        printable.formatTo(builder);
        return builder.toString();
    }

    /** A log line's message generator as text; Loggable declares no member, so its string form. */
    public static String formatMessage(Loggable generator) {
        return String.valueOf(generator);
    }

    public static String describe(TextFormattable printable) {
        return render(printable);
    }

    public static int w(String tag, String message, Throwable error) {
        return Log.w(tag, message, error);
    }

    static int priority(LogLevel level) {
        switch (level.name()) {
            case "ERROR": return Log.ERROR;
            case "WARN": return Log.WARN;
            case "INFO": return Log.INFO;
            case "DEBUG": return Log.DEBUG;
            default: return Log.VERBOSE;
        }
    }

    public boolean isEnabled(LogLevel level) {
        return priority(level) >= minPriority;
    }

    /** Writes one line, and hands it to each interceptor logger. */
    protected void write(LogLevel level, Throwable error, String message) {
        write(level, error, message, true);
    }

    /** Writes one line; only the first logger in the chain hands it to the process logger. */
    private void write(LogLevel level, Throwable error, String message, boolean toProcessLogger) {
        int priority = priority(level);
        if (priority < minPriority) {
            return;
        }
        String text = message != null ? message
                : error != null && error.getMessage() != null ? error.getMessage() : "Empty exception message.";
        Log.println(priority, tag, error == null ? text : text + '\n' + Log.getStackTraceString(error));
        LogSink processLogger = LogHolder.logger;
        if (toProcessLogger && processLogger != null) {
            processLogger.log(level, tag, text, null, error);
        }
        if (interceptors != null) {
            for (Object interceptor : interceptors) {
                if (interceptor instanceof Logger2) {
                    ((Logger2) interceptor).write(level, error, text, false);
                }
            }
        }
    }

    /**
     * A trailing Throwable argument, with no error given, is taken as the error. A bare null in
     * the pattern's place goes to log(level, error, LogMessage), in Kotlin as in Java.
     */
    public void log(LogLevel level, Throwable error, @NonNull String pattern, Object... args) {
        if (!isEnabled(level)) {
            return;
        }
        if (error == null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            error = (Throwable) args[args.length - 1];
            args = java.util.Arrays.copyOf(args, args.length - 1);
        }
        write(level, error, pattern == null || args.length == 0 ? pattern : format(pattern, args));
    }

    public void log(LogLevel level, Throwable error, LogMessage message) {
        if (isEnabled(level)) {
            write(level, error, message == null ? null : message.format().toString());
        }
    }

    public void log(String message) {
        log(LogLevel.DEBUG, null, message);
    }

    /** A message and the error it tells of, at the same debug level as log(message). */
    public void log(String message, Throwable error) {
        log(LogLevel.DEBUG, error, message);
    }

    /** A lazily built message at debug level. */
    public void log(LogMessage message) {
        log(LogLevel.DEBUG, null, message);
    }

    public void logAt(LogLevel level, String message, Throwable error) {
        log(level, error, message);
    }

    public void logMessage(LogLevel level, Throwable error, String message) {
        log(level, error, message);
    }

    public void logMessage(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void trace(String pattern, Object... args) {
        log(LogLevel.TRACE, null, pattern, args);
    }

    /** The message is built only when trace level is on. */
    public void trace(LogMessageSupplier supplier) {
        if (isEnabled(LogLevel.TRACE)) {
            log(LogLevel.TRACE, null, supplier.createMessage());
        }
    }

    public void debug(String pattern, Object... args) {
        log(LogLevel.DEBUG, null, pattern, args);
    }

    public void info(String pattern, Object... args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void logInfo(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void logFormat(String pattern, Object... args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void logArgs(String pattern, Object[] args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void warn(String message) {
        log(LogLevel.WARN, null, message);
    }

    public void warn(String message, Throwable error) {
        log(LogLevel.WARN, error, message);
    }

    /** A warning, the pattern's {} filled from args. */
    public void warn(String pattern, Object... args) {
        log(LogLevel.WARN, null, pattern, args);
    }

    public void warn(Throwable error) {
        log(LogLevel.WARN, error, (String) null);
    }

    /** A warning with its cause, the pattern's {} filled from args. */
    public void warn(Throwable error, String pattern, Object... args) {
        log(LogLevel.WARN, error, pattern, args);
    }

    public void warnFormat(String pattern, Object... args) {
        log(LogLevel.WARN, null, pattern, args);
    }

    public void logWarning(String message) {
        log(LogLevel.WARN, null, message);
    }

    public void logWarning(Throwable error) {
        log(LogLevel.WARN, error, (String) null);
    }

    public void error(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public void error(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    public void error(Throwable error) {
        log(LogLevel.ERROR, error, (String) null);
    }

    /** An error with its cause, the pattern's {} filled from args. */
    public void error(Throwable error, String pattern, Object... args) {
        log(LogLevel.ERROR, error, pattern, args);
    }

    /** For use as an error consumer of a stream. */
    public void onError(Throwable error) {
        error(error);
    }

    public void logError(Throwable error) {
        error(error);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }

    /** An error that is reported rather than handled. */
    public void report(Throwable error) {
        error(error);
    }

    public void logException(Throwable error) {
        error(error);
    }

    /** The message with its cause, at error level (as logError). */
    public void logException(String message, Throwable error) {
        error(message, error);
    }

    /** A failed step with its cause (AuthActivity's phone-number picker launch), at error level as logError. */
    public void logFailure(String message, Throwable error) {
        error(message, error);
    }

    public void logThrowable(Throwable error) {
        error(error);
    }
}
