package da0;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the shrunk reactive library (outside code): the source that completes or fails when
 * the app says so, and tells those who subscribe later the same. The app reads its state: a holds
 * the subscribers, which are e once it has ended; c holds the error it failed with.
 */
public final class d_2 extends e90.a_2 implements CompletableObserver {
    /** The subscribers of a subject that has ended. */
    public static final c_2[] e = new c_2[0];
    private static final c_2[] EMPTY = new c_2[0];

    public final AtomicReference<c_2[]> a = new AtomicReference<>(EMPTY);
    private final AtomicBoolean once = new AtomicBoolean();
    public Throwable c;

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        c_2 inner = new c_2(observer, this);
        observer.onSubscribe(inner);
        while (true) {
            c_2[] current = a.get();
            if (current == e) {
                if (c != null) {
                    observer.onError(c);
                } else {
                    observer.onComplete();
                }
                return;
            }
            c_2[] next = java.util.Arrays.copyOf(current, current.length + 1);
            next[current.length] = inner;
            if (a.compareAndSet(current, next)) {
                if (inner.get() == null) {
                    remove(inner);
                }
                return;
            }
        }
    }

    /** Drops a subscriber that was disposed. */
    void remove(c_2 inner) {
        while (true) {
            c_2[] current = a.get();
            int i = java.util.Arrays.asList(current).indexOf(inner);
            if (i < 0) {
                return;
            }
            c_2[] next = new c_2[current.length - 1];
            System.arraycopy(current, 0, next, 0, i);
            System.arraycopy(current, i + 1, next, i, current.length - i - 1);
            if (a.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (a.get() == e) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (once.compareAndSet(false, true)) {
            for (c_2 inner : a.getAndSet(e)) {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (once.compareAndSet(false, true)) {
            c = error;
            for (c_2 inner : a.getAndSet(e)) {
                inner.downstream.onError(error);
            }
        } else {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
        }
    }
}
