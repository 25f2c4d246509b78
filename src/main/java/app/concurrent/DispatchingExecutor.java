/*
 * Executor that routes each runnable by the kind fixed at construction: 0 goes to a single-thread
 * ExecutorService, 1 passes a RunnableWrapper to another Executor, 2 posts to a j0_2 built from a
 * Looper, 3 posts to the handler of a ReviewRequestHelper, and any other kind posts straight to a
 * Handler.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.request2.ReviewRequestHelper;

import runnables.RunnableWrapper;

import com.google.android.gms.internal.measurement.j0_2;

import threads.SingleThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor instance;
    public final int kind;
    public final Object target;

    /**
     * target must have the type that kind expects, or execute fails with a ClassCastException.
     */
    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingExecutor() {
        this.kind = 0;
        this.target = Executors.newSingleThreadExecutor(new SingleThreadFactory(1));
    }

    public DispatchingExecutor(Looper looper) {
        this.kind = 2;
        this.target = new j0_2(looper, 5);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            ((ExecutorService) this.target).execute(runnable);
            return;
        }
        if (i == 1) {
            ((Executor) this.target).execute(new RunnableWrapper(runnable, 0));
            return;
        }
        if (i != 2) {
            if (i != 3) {
                Handler handler = (Handler) this.target;
                // Fails fast with a NullPointerException on a null runnable before posting.
                runnable.getClass();
                // Handler.post returns false when the message cannot be queued, for instance while
                // its Looper is quitting.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            ((Handler) ((ReviewRequestHelper) this.target).handler).post(runnable);
            return;
        }
        ((j0_2) this.target).post(runnable);
    }
}
