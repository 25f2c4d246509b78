package app.scope;

import java.util.ArrayDeque;

/**
 * Runs the animations of a session's dialog, message bar and navigation hosts one at a time. The
 * first queued animation starts at once; each later one waits until the host reports that the
 * one before it finished, which removes the head and starts the next. Detaching the view clears
 * the queue.
 */
public final class BindingScope {
    public final int kind;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public BindingScope(int kind) {
        this.kind = kind;
    }

    public final void enqueue(Runnable animation) {
        this.queue.add(animation);
        if (this.queue.size() == 1) {
            animation.run();
        }
    }
}
