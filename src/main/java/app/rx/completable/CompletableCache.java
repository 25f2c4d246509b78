/*
 * Subscribes to a completable source under a TextSupplier key built from the caller's string,
 * wrapping it with a finish callback, a logger-backed error callback and a clear-cache action.
 * Each call creates its own AtomicReference, shared by the clear action and by the compare-and-set
 * at the end. That compare-and-set stores the new disposable only while the reference is still
 * empty, and only then adds it to lockHolder.
 */
package app.rx.completable;

import app.connection.TextSupplier;
import app.core2.DispatchingCallback;
import app.display.CallbackDispatcher;
import app.dispatch2.TaskRunner2;
import app.events3.RxFactory;
import logging.Logger2;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableCache {
    public final disposables.CompositeDisposable lockHolder = new disposables.CompositeDisposable(0);
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public final void subscribeCached(final e90.a_2 source, final Logger2 logger, String cacheKey) {
        final TextSupplier key = new TextSupplier(cacheKey, 2);
        // Starts empty, so the compare-and-set below succeeds unless something filled the
        // reference first.
        final AtomicReference localDisposable = new AtomicReference();
        TaskRunner2 clearCacheAction = new TaskRunner2(4, this, localDisposable);

        CallbackDispatcher onFinish = new CallbackDispatcher(18, this, key);
        e90.a_2 newCompletable = RxFactory.assemble(new n90.a_2(2, source, onFinish));
        Objects.requireNonNull(newCompletable, "source is null");
        e90.a_2 crossScopeCompletable = RxFactory.assemble(newCompletable);
        DispatchingCallback onError = new DispatchingCallback(logger, key, clearCacheAction, 3);

        m90.f_2 subscriber = new m90.f_2(0, onError, clearCacheAction);

        // Any callback that runs during this call runs before the disposable below is built or
        // stored.
        crossScopeCompletable.l(subscriber);

        TaskRunner2 cancelAction = new TaskRunner2(5, subscriber, clearCacheAction);
        f90.a_2 disposable = new f90.a_2(cancelAction, 0);

        // Keep the disposable only if no other one was stored in the meantime
        while (true) {
            // When the reference is already set, the loop ends without adding this disposable to
            // lockHolder.
            boolean casSuccess = localDisposable.compareAndSet(null, disposable);
            if (casSuccess) {
                this.lockHolder.b(disposable);
                return;
            }

            // A failed compare-and-set means the value was non-null, so this check ends the loop
            // on the first failure.
            if (localDisposable.get() != null) break;
        }
    }

    static {
        Duration.ofSeconds(30L);
        Duration.ofSeconds(10L);
    }
}
