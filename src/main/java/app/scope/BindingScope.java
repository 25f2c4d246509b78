package app.scope;

import app.util.ExtraArgs;

/**
 * Runs the animations of a session's dialog, message bar and navigation hosts one at a time. The
 * first queued animation starts at once; each later one waits until the host reports that the
 * one before it finished, which removes the head and starts the next. The session passes it to
 * its hosts as their animation queue (ia.RunQueue) and to the dialog host as its ExtraArgs; the
 * queue and enqueue come from RunQueue.
 */
public final class BindingScope extends ExtraArgs {
    public final int kind;

    public BindingScope(int kind) {
        this.kind = kind;
    }
}
