package app.replay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the outside reactive library: one subscriber of a replaying connection, with how far
 * the buffer has been replayed to it (index, null before the first replay). Its count tracks the
 * replays asked for while one runs. Disposing it takes it off the connection.
 */
public final class DrainState extends AtomicInteger implements Disposable {
    public final ReplayConnection parent;
    public final Observer subscriber;
    public Object index;
    public volatile boolean cancelled;

    public DrainState(ReplayConnection parent, Observer subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            parent.remove(this);
            index = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
