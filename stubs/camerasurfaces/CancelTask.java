package camerasurfaces;

import java.util.concurrent.Future;

/**
 * Stand-in for the camera library's surface helpers (outside code): the action a completer runs
 * when it is cancelled. Kind 1 cancels the task the completer waits on, so cancelling a surface
 * list request also cancels the work that gathers the surfaces (DispatchingCallback). No caller
 * explains another kind, so any other kind throws.
 */
public final class CancelTask implements Runnable {
    public final Future task;
    public final int kind;

    public CancelTask(Future task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException("CancelTask kind " + this.kind);
        }
        this.task.cancel(true);
    }
}
