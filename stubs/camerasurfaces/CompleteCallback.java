package camerasurfaces;

import futures.FutureCallback;
import futures.ResultCompleter;

/**
 * Stand-in for the camera library's surface helpers (outside code): the callback that forwards a
 * task's outcome to a completer. Kind 0 completes it with the task's value, or fails it with the
 * task's failure (DispatchingCallback, the surface list of a capture session). No caller explains
 * another kind, so any other kind throws.
 */
public final class CompleteCallback implements FutureCallback<Object> {
    public final ResultCompleter completer;
    public final int kind;

    public CompleteCallback(ResultCompleter completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("CompleteCallback kind " + this.kind);
        }
        this.completer.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("CompleteCallback kind " + this.kind);
        }
        this.completer.setException(t);
    }
}
