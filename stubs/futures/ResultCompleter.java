package futures;

import java.util.concurrent.Executor;

/**
 * Stand-in for the concurrency library's completer (outside code): the callback's handle that
 * completes its CompleterFuture once, with a value or an error, and learns when the
 * future's holder cancels it.
 */
public final class ResultCompleter {
    public final CompleterFuture future;

    public ResultCompleter(CompleterFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.setException(error);
    }

    /** Runs the listener on the executor if the future is cancelled. */
    public void addCancellationListener(Runnable listener, Executor executor) {
        CompleterFuture.Delegate delegate = future.delegate;
        delegate.addListener(() -> {
            if (delegate.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
