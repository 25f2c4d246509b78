/*
 * Keeps every value, error and completion as list entries and replays them to each subscriber from
 * its own saved index. version counts published entries and is bumped after each add, so replay
 * reads only indexes below a version it has seen.
 */
package app.replay;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import x90.ErrorNotification;
import x90.NotificationLite;

public final class UnboundedReplayBuffer extends ArrayList implements ReplaySink {
    public volatile int version;

    @Override
    public final void complete() {
        add(NotificationLite.COMPLETE);
        version++;
    }

    @Override
    public final void replay(DrainState drainState) {
        if (drainState.getAndIncrement() == 0) {
            Observer subscriber = drainState.subscriber;
            int missed = 1;
            while (!drainState.cancelled) {
                int currentVersion = this.version;
                Integer index = (Integer) drainState.index;
                int start = index != null ? index : 0;
                // Emits from the saved index up to the version read; index 2 and version 5 sends
                // entries 2, 3 and 4 and saves 5. A true result from accept, or cancellation,
                // returns without saving the index.
                for (; start < currentVersion; start++) {
                    if (NotificationLite.accept(subscriber, get(start)) || drainState.cancelled) {
                        return;
                    }
                }
                drainState.index = start;
                missed = drainState.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void next(Object value) {
        add(value);
        version++;
    }

    @Override
    public final void error(Throwable error) {
        add(new ErrorNotification(error));
        version++;
    }

    public UnboundedReplayBuffer(int capacity) {
        super(capacity);
    }
}
