package camerafutures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import futures.FutureCallback;

/**
 * Stand-in for the camera library's future helpers (outside code): the listener a task runs once
 * it is done, telling a callback its outcome. Kind 0 reads the finished task: its value goes to
 * onSuccess; the failure that ended it, or its cancellation, goes to onFailure (DispatchingCallback
 * forwards a surface list task to its completer this way). No caller explains another kind, so
 * any other kind throws.
 */
public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Future task;
    public final FutureCallback callback;

    public CallbackRunner(int kind, Future task, FutureCallback callback) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("CallbackRunner kind " + this.kind);
        }
        Object value;
        try {
            value = this.task.get();
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (CancellationException | InterruptedException e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
