package k0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.CompleterFuture;
import futures.ListenableTask;

/**
 * Stand-in for the futures library's shrunk list future (outside code): done once every given
 * future is, with their values as a list in the given order. With allMustSucceed a failed or
 * cancelled input fails (or cancels) the whole at once; without it such an input gives null in its
 * place. Inputs are watched on the given executor. Cancelling the list future cancels its inputs.
 */
public final class ListFuture implements ListenableTask {
    private final List<ListenableTask> futures;
    private final boolean allMustSucceed;
    private final Object[] values;
    private int remaining;
    private final CompleterFuture.Delegate result = new CompleterFuture().delegate;

    public ListFuture(List<?> futures, boolean allMustSucceed, Executor executor) {
        this.futures = new ArrayList<>();
        for (Object future : futures) {
            this.futures.add((ListenableTask) future);
        }
        this.allMustSucceed = allMustSucceed;
        this.values = new Object[this.futures.size()];
        this.remaining = this.futures.size();
        if (remaining == 0) {
            result.set(new ArrayList<>());
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            int index = i;
            ListenableTask future = this.futures.get(i);
            future.addListener(() -> onDone(index, future), executor);
        }
    }

    private void onDone(int index, ListenableTask future) {
        Object value = null;
        try {
            value = future.get();
        } catch (CancellationException e) {
            if (allMustSucceed) {
                cancel(false);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                result.setException(e.getCause());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.setException(e);
        }
        boolean last;
        synchronized (this) {
            values[index] = value;
            last = --remaining == 0;
        }
        if (last) {
            result.set(new ArrayList<>(Arrays.asList(values)));
        }
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (!result.cancel(mayInterrupt)) {
            return false;
        }
        for (ListenableTask future : futures) {
            future.cancel(mayInterrupt);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }
}
