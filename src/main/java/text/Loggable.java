package text;

/**
 * A log line's message generator: the sinks (log.LogSink, app.logging2.LogAdapter) take one
 * beside the plain message and hand it to Logger2.formatMessage or Logger.appendLog. Its callers
 * call nothing on it, and every line logged so far passes none.
 */
public interface Loggable {
}
