package futures;

/**
 * Stand-in for the concurrency library's resolver (outside code): given the ResultCompleter of a
 * new CompleterFuture, starts the work that will complete it and returns a label for the
 * operation, used only when debugging.
 */
public interface CompleterResolver {
    Object attachCompleter(ResultCompleter completer);
}
