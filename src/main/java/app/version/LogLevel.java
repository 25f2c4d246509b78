package app.version;

/**
 * Severity of a log line, from the most verbose to the most severe; a logger writes a line whose
 * level is at or above its own. TRACE is the name some callers give the verbose level.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    public static final LogLevel TRACE = VERBOSE;
}
