package ia;

import java.util.ArrayDeque;

/**
 * The animation queue of a presenter host (DetachablePresenter.stateFactory,
 * DialogHost.animationQueue): one animation runs at a time. The runnable at the head of queue is
 * the one running; when its view reports the visibility change, the host removes the head and
 * runs the next one (ActionConsumer kind 10, DialogEventConsumer). A session hands its hosts one
 * queue that is also its ExtraArgs (app.scope.BindingScope), so the class is open to that.
 */
public class RunQueue {
    public final ArrayDeque queue = new ArrayDeque();

    /**
     * Adds the runnable behind those waiting; it runs at once when nothing else is queued, else
     * when the ones before it have finished.
     */
    public final void enqueue(Runnable runnable) {
        queue.add(runnable);
        if (queue.size() == 1) {
            runnable.run();
        }
    }
}
