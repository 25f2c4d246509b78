package da0;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the shrunk reactive library (outside code): one subscriber of a d_2 subject; ending
 * it takes the subscriber off the subject.
 */
public final class c_2 extends AtomicReference<d_2> implements Disposable {
    final CompletableObserver downstream;

    c_2(CompletableObserver downstream, d_2 parent) {
        super(parent);
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        d_2 parent = getAndSet(null);
        if (parent != null) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
