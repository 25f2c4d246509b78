package app.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the concurrency library's future completer (outside code the camera control is
 * built on): completes, once, the future handed out for an operation, with its value or a
 * failure. Later calls after it has completed change nothing and report false.
 */
public final class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return this.future.complete(value);
    }

    public boolean setException(Throwable t) {
        return this.future.completeExceptionally(t);
    }
}
