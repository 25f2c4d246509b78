package logging;

/**
 * A log message that is formatted only when a logger writes it: {@link #format} gives the pattern
 * and its arguments.
 */
public interface LogMessage {
    FormattedMessage format();
}
