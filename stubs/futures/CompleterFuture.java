package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the concurrency library's future that a callback completes (outside code): the
 * future handed out, whose delegate holds the outcome that a ResultCompleter sets once.
 */
public final class CompleterFuture implements ListenableTask {
    public final Delegate delegate = new Delegate();

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return delegate.cancel(mayInterrupt);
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

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /** The outcome: set once to a value, an error or cancelled; listeners run when it is. */
    public static final class Delegate implements ListenableTask {
        private static final int PENDING = 0, VALUE = 1, ERROR = 2, CANCELLED = 3;

        private int state = PENDING;
        private Object value;
        private Throwable error;
        private final List<Object[]> listeners = new ArrayList<>();

        private boolean complete(int newState, Object newValue, Throwable newError) {
            List<Object[]> toRun;
            synchronized (this) {
                if (state != PENDING) {
                    return false;
                }
                state = newState;
                value = newValue;
                error = newError;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
                notifyAll();
            }
            for (Object[] entry : toRun) {
                ((Executor) entry[1]).execute((Runnable) entry[0]);
            }
            return true;
        }

        public boolean set(Object result) {
            return complete(VALUE, result, null);
        }

        public boolean setException(Throwable throwable) {
            return complete(ERROR, null, throwable);
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            return complete(CANCELLED, null, null);
        }

        @Override
        public synchronized boolean isCancelled() {
            return state == CANCELLED;
        }

        @Override
        public synchronized boolean isDone() {
            return state != PENDING;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (this) {
                if (state == PENDING) {
                    listeners.add(new Object[] {listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        private Object outcome() throws ExecutionException {
            if (state == CANCELLED) {
                throw new CancellationException("The task was cancelled.");
            }
            if (state == ERROR) {
                throw new ExecutionException(error);
            }
            return value;
        }

        @Override
        public synchronized Object get() throws InterruptedException, ExecutionException {
            while (state == PENDING) {
                wait();
            }
            return outcome();
        }

        @Override
        public synchronized Object get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            while (state == PENDING) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return outcome();
        }
    }
}
