package f90;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the shrunk reactive library (outside code): a set of subscriptions ended together.
 * It hands its work on to RxJava 3's CompositeDisposable.
 */
public final class b_2 implements c_2 {
    private final CompositeDisposable set = new CompositeDisposable();

    public b_2(int kind) {
    }

    /** Adds the subscriptions; ends them at once if this set is already ended. */
    public final boolean d(Disposable... subscriptions) {
        return set.addAll(subscriptions);
    }

    /** Adds one subscription. */
    public final boolean b(Disposable subscription) {
        return set.add(subscription);
    }

    /** Removes the subscription and ends it. */
    public final boolean c(Disposable subscription) {
        return set.remove(subscription);
    }

    /** Removes the subscription without ending it. */
    public final boolean e(Disposable subscription) {
        return set.delete(subscription);
    }

    /** Ends the subscriptions held so far; the set stays open. */
    public final void clear() {
        set.clear();
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
