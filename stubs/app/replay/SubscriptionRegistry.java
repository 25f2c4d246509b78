package app.replay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the outside reactive library: the grouping observer. It sorts the values of its
 * source by key into one ReplaySubscription a key (a null key under NULL_KEY), handing each new group
 * downstream as a DeferredSubscribe. Its count holds the live groups plus the downstream itself; the
 * upstream (onEmpty) is disposed when the count falls to zero.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscriptionRegistry extends AtomicInteger implements Observer<Object>, Disposable {
    public static final Object NULL_KEY = new Object();

    public final Observer downstream;
    public final Function keySelector;
    public final int bufferSize;
    public final Map<Object, ReplaySubscription> subscriptions = new ConcurrentHashMap<>();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Disposable onEmpty;

    public SubscriptionRegistry(Observer downstream, Object keySelector, int bufferSize) {
        this.downstream = downstream;
        this.keySelector = reactive.internal.RxBridge.function(keySelector);
        this.bufferSize = bufferSize;
        lazySet(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(onEmpty, d)) {
            onEmpty = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        Object key;
        try {
            key = keySelector.apply(value);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            onEmpty.dispose();
            onError(error);
            return;
        }
        Object mapKey = key == null ? NULL_KEY : key;
        ReplaySubscription group = subscriptions.get(mapKey);
        if (group == null) {
            if (cancelled.get()) {
                return;
            }
            group = new ReplaySubscription(bufferSize, this, key);
            subscriptions.put(mapKey, group);
            getAndIncrement();
            downstream.onNext(new DeferredSubscribe(key, group));
        }
        group.queue.offer(value);
        group.drain();
    }

    @Override
    public void onError(Throwable error) {
        for (ReplaySubscription group : new ArrayList<>(subscriptions.values())) {
            group.error = error;
            group.done = true;
            group.drain();
        }
        subscriptions.clear();
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        for (ReplaySubscription group : new ArrayList<>(subscriptions.values())) {
            group.done = true;
            group.drain();
        }
        subscriptions.clear();
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        if (cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
            onEmpty.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled.get();
    }
}
