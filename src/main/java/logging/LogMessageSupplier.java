package logging;

/**
 * Builds a log message on demand, so that nothing is built when the level is off.
 */
public interface LogMessageSupplier {
    LogMessage createMessage();
}
