/*
 * Buffers values for a single observer in a single-producer queue and delivers them through a
 * work-in-progress drain, where the class's own AtomicInteger counts pending drain requests.
 * Producers fill queue, set done or error, then call drain. subscribe admits one observer, hands
 * itself over as the Disposable and drains anything queued before it arrived. Cancellation, seen
 * by dispose or drain, removes the key from the parent registry unless bit 2 of state is set,
 * disposing onEmpty when the registry's count reaches zero.
 */
package app.replay;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import aa0.SpscQueue;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import i90.EmptyDisposable;

public final class ReplaySubscription extends AtomicInteger implements Disposable, ObservableSource {
    public final AtomicReference downstream = new AtomicReference();
    public Throwable error;
    /**
     * Bit 1 records that an observer subscribed; bit 2, when set, keeps cancellation from touching
     * the parent registry.
     */
    public final AtomicInteger state = new AtomicInteger();
    public final Object key;
    public final SubscriptionRegistry parent;
    public final SpscQueue queue;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile boolean done;

    public ReplaySubscription(int capacity, SubscriptionRegistry parent, Object key) {
        this.queue = new SpscQueue(capacity);
        this.parent = parent;
        this.key = key;
    }

    @Override
    public final void dispose() {
        // Only the first dispose proceeds, and only when no drain is running; otherwise the
        // increment makes the running drain loop again, and its cancelled check does the cleanup.
        if (this.cancelled.compareAndSet(false, true) && getAndIncrement() == 0) {
            this.downstream.lazySet(null);
            if ((this.state.get() & 2) == 0) {
                SubscriptionRegistry subscriptionRegistry = this.parent;
                Object groupKey = this.key;
                // A null key is stored under NULL_KEY, so removal applies the same substitution.
                Object mapKey = groupKey == null ? SubscriptionRegistry.NULL_KEY : groupKey;
                subscriptionRegistry.subscriptions.remove(mapKey);
                if (subscriptionRegistry.decrementAndGet() == 0) {
                    subscriptionRegistry.onEmpty.dispose();
                }
            }
        }
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 emits; concurrent callers just increment
        // and leave the work to it.
        if (getAndIncrement() == 0) {
            SpscQueue spscQueue = this.queue;
            Observer observer = (Observer) this.downstream.get();
            int missed = 1;
            while (true) {
                if (observer != null) {
                    while (true) {
                        // done is read before polling, so an empty poll with done set means no
                        // value can still be on its way; the reverse order could complete while a
                        // last value was being offered.
                        boolean isDone = this.done;
                        Object value = spscQueue.poll();
                        boolean empty = value == null;
                        if (this.cancelled.get()) {
                            spscQueue.clear();
                            this.downstream.lazySet(null);
                            if ((this.state.get() & 2) == 0) {
                                SubscriptionRegistry subscriptionRegistry = this.parent;
                                Object groupKey = this.key;
                                Object mapKey = groupKey == null ? SubscriptionRegistry.NULL_KEY : groupKey;
                                subscriptionRegistry.subscriptions.remove(mapKey);
                                if (subscriptionRegistry.decrementAndGet() == 0) {
                                    subscriptionRegistry.onEmpty.dispose();
                                    return;
                                }
                            }
                            return;
                        }
                        // An error is delivered at once, discarding unsent values, while
                        // completion waits until the queue is empty.
                        if (isDone) {
                            Throwable failure = this.error;
                            if (failure != null) {
                                spscQueue.clear();
                                this.downstream.lazySet(null);
                                observer.onError(failure);
                                return;
                            } else if (empty) {
                                this.downstream.lazySet(null);
                                observer.onComplete();
                                return;
                            }
                        }
                        if (empty) {
                            break;
                        }
                        observer.onNext(value);
                    }
                }
                // Subtracts the requests already handled. With missed 1 and the counter at 3, 2
                // remains and the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
                // An observer published during the loop is picked up on the next pass.
                if (observer == null) {
                    observer = (Observer) this.downstream.get();
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public final void subscribe(Observer observer) {
        AtomicInteger state;
        int current;
        do {
            state = this.state;
            current = state.get();
            // Bit 1 marks that an observer has already subscribed.
            if ((current & 1) != 0) {
                // A second subscriber receives IllegalStateException through its own onError and
                // leaves the first untouched.
                EmptyDisposable.error(new IllegalStateException("Only one Observer allowed!"), observer);
                return;
            }
        } while (!state.compareAndSet(current, current | 1));
        observer.onSubscribe(this);
        // The observer is published only after onSubscribe, so a dispose made inside onSubscribe
        // is caught by the check below and the reference is cleared instead of draining.
        this.downstream.lazySet(observer);
        if (this.cancelled.get()) {
            this.downstream.lazySet(null);
        } else {
            drain();
        }
    }
}
