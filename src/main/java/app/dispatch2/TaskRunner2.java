package app.dispatch2;

import app.payment6.EntityId;
import app.queue.KeyedIndex;
import app.queue.ListenerIndex;
import app.queue.RequestIndex;
import app.queue.SessionIndex;
import app.queue.TaskIndex;
import app.rx.completable.CompletableCache;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One action that switches on kind; target and payload are cast to the types each kind expects,
 * so a wrong pair throws ClassCastException when run. Kinds 4 and 5 end a cached completable:
 * 4 drops its stored subscription from the cache, 5 disposes the subscriber and then runs the
 * clearing action it was given. The others remove one entry, by its id, from a store's index.
 */
public final class TaskRunner2 implements functions.Action, h90.a_2, Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                CompletableCache cache = (CompletableCache) this.target;
                Object stored = ((AtomicReference) this.payload).get();
                // Nothing is stored yet when the source finishes at once; then there is nothing
                // to drop.
                if (stored != null) {
                    cache.lockHolder.e((Disposable) stored);
                }
                return;
            }
            case 5:
                ((Disposable) this.target).dispose();
                ((Runnable) this.payload).run();
                return;
            case 16:
                ((KeyedIndex) this.target).entries.remove((EntityId) this.payload);
                return;
            case 21:
                ((TaskIndex) this.target).index.remove((EntityId) this.payload);
                return;
            case 24:
                ((RequestIndex) this.target).index.remove((EntityId) this.payload);
                return;
            case 26:
                ((SessionIndex) this.target).index.remove((EntityId) this.payload);
                return;
            case 28:
                ((ListenerIndex) this.target).index.remove((EntityId) this.payload);
                return;
            default:
                throw new IllegalStateException("No task for kind " + this.kind);
        }
    }
}
