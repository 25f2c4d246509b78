package maybe;

import app.sync.ResultObserver;
import disposables.Cancellable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the outside reactive library: an observer of a maybe that hands its result, its
 * completion or its error on to the downstream observer. It holds its upstream subscription and is
 * cancelled through it.
 */
public class DelegatingObserver extends AtomicReference<Cancellable> implements Cancellable {
    public final ResultObserver downstream;

    public DelegatingObserver(ResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        Cancellable upstream = getAndSet(null);
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
