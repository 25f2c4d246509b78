package app.futures;

/**
 * Stand-in for the concurrency library's completer resolver (outside code): given the completer
 * of a new future, starts the work that will complete it and returns a label for the operation.
 */
public interface CompleterResolver {
    Object attach(FutureCompleter completer);
}
