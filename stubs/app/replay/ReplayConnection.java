package app.replay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the outside reactive library: one connection of a replaying stream to its source. It
 * holds the upstream subscription, puts each signal of the source in its buffer and replays the
 * buffer to every subscriber; after the end or an error it takes no subscriber any more. Disposing
 * it cuts the upstream and clears it from the current reference.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReplayConnection extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    static final DrainState[] EMPTY = new DrainState[0];
    static final DrainState[] TERMINATED = new DrainState[0];

    public final ReplaySink buffer;
    public final AtomicReference current;
    public final AtomicReference<DrainState[]> observers = new AtomicReference<>(EMPTY);
    public final AtomicBoolean connected = new AtomicBoolean();
    public boolean done;

    public ReplayConnection(ReplaySink buffer, AtomicReference current) {
        this.buffer = buffer;
        this.current = current;
    }

    @Override
    public boolean isDisposed() {
        return observers.get() == TERMINATED;
    }

    @Override
    public void dispose() {
        observers.set(TERMINATED);
        current.compareAndSet(this, null);
        DisposableHelper.dispose(this);
    }

    /** Adds a subscriber; false once the connection has ended. */
    public boolean add(DrainState inner) {
        while (true) {
            DrainState[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }
            DrainState[] b = new DrainState[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void remove(DrainState inner) {
        while (true) {
            DrainState[] a = observers.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            DrainState[] b = EMPTY;
            if (a.length > 1) {
                b = new DrainState[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            replay();
        }
    }

    @Override
    public void onNext(Object value) {
        if (!done) {
            buffer.next(value);
            replay();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        buffer.error(error);
        replayFinal();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            buffer.complete();
            replayFinal();
        }
    }

    void replay() {
        for (DrainState inner : observers.get()) {
            buffer.replay(inner);
        }
    }

    void replayFinal() {
        for (DrainState inner : observers.getAndSet(TERMINATED)) {
            buffer.replay(inner);
        }
    }
}
