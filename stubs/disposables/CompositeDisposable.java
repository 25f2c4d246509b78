package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the outside reactive library: a set of subscriptions disposed together. Once it is
 * disposed, what is added is disposed at once (the shrunk library names it f90.b_2). Hands on to
 * RxJava 3's CompositeDisposable.
 */
public final class CompositeDisposable implements f90.c_2 {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable set = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public CompositeDisposable() {
    }

    /** The number callers pass is a leftover of a merged constructor and picks nothing. */
    public CompositeDisposable(int unused) {
    }

    /** Adds one subscription; false (and it is disposed) when this set is disposed already. */
    public boolean add(Disposable disposable) {
        return set.add(disposable);
    }

    /**
     * Adds the subscriptions, given one by one or as arrays; false (and they are disposed) when this
     * set is disposed already.
     */
    public boolean addAll(Object... disposables) {
        java.util.List<Disposable> all = new java.util.ArrayList<>();
        for (Object d : disposables) {
            if (d instanceof Object[]) {
                for (Object inner : (Object[]) d) {
                    all.add((Disposable) inner);
                }
            } else {
                all.add((Disposable) d);
            }
        }
        return set.addAll(all.toArray(new Disposable[0]));
    }

    /** Adds the subscriptions, one or an array of them, as addAll does. */
    public boolean d(Object... disposables) {
        return addAll(disposables);
    }

    /** Adds one subscription, as add does. */
    public boolean b(Disposable subscription) {
        return set.add(subscription);
    }

    /** Removes the subscription and disposes it. */
    public boolean c(Disposable subscription) {
        return set.remove(subscription);
    }

    /** Removes the subscription without disposing it. */
    public boolean e(Disposable subscription) {
        return set.delete(subscription);
    }

    /** Disposes the subscriptions held so far, as clear does; the set stays usable. */
    public void e() {
        set.clear();
    }

    /** Disposes the subscriptions held so far; the set stays usable. */
    public void clear() {
        set.clear();
    }

    /** As clear: disposes the subscriptions held so far and stays usable. */
    public void reset() {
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
