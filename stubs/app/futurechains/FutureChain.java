package app.futurechains;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.ListenableTask;

/**
 * Stand-in for the camera library's chainable future (outside code): it wraps a listenable future
 * and hands on its outcome, its cancellation and the listeners added to it.
 */
public class FutureChain implements ListenableTask {
    private final ListenableTask delegate;

    FutureChain(ListenableTask delegate) {
        this.delegate = delegate;
    }

    /** The future as a chain; a chain is returned as it is. */
    public static FutureChain from(ListenableTask future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
