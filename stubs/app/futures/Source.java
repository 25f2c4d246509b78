package app.futures;

import futures.ResultCompleter;

/**
 * Stand-in for the concurrency library's resolver (outside code): given the completer of a new
 * future, starts the work that completes it and returns a label for the operation.
 */
public interface Source {
    Object schedule(ResultCompleter completer);
}
