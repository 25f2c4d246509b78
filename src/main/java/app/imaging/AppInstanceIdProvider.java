/*
 * Supplier that, depending on kind, yields either a Maybe of a value read from the logger's
 * context or a Maybe of the Firebase app instance id. The id path runs an AppInstanceIdCallable on
 * an executor stored on the FirebaseAnalytics object, creates that executor on first use, and
 * adapts the resulting Task into a Maybe. A failure while scheduling becomes a failed Task instead
 * of a thrown exception.
 */
package app.imaging;

import analytics.AppInstanceIdCallable;

import app.events3.RxFactory;

import com.google.android.gms.internal.measurement.LogErrorEvent;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import concurrency.BoundedExecutor;

import functions.Supplier2;

import info.ContextInfo;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import operators.Transformer;

import reactive.MaybeStream;

import util.CompletableTask;

public final class AppInstanceIdProvider implements Supplier2 {
    public final int kind;
    public final AnalyticsLogger owner;

    public AppInstanceIdProvider(AnalyticsLogger analyticsLogger, int i) {
        this.kind = i;
        this.owner = analyticsLogger;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        AnalyticsLogger analyticsLogger = this.owner;
        switch (i) {
            case 0:
                return MaybeStream.of(ContextInfo.from(analyticsLogger.context).value);
            default:
                FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
                firebaseAnalytics.getClass();
                Task task;
                BoundedExecutor executor;
                try {
                    // Locking on the FirebaseAnalytics class makes the null check and the creation
                    // one atomic step, so concurrent callers end up sharing a single executor.
                    synchronized (FirebaseAnalytics.class) {
                        if (firebaseAnalytics.executor == null) {
                            // The ArrayBlockingQueue passed here holds at most 100 entries.
                            firebaseAnalytics.executor = new BoundedExecutor(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(100));
                        }
                        executor = firebaseAnalytics.executor;
                    }
                    task = Tasks.call(executor, new AppInstanceIdCallable(firebaseAnalytics));
                } catch (RuntimeException e) {
                    MeasurementClient client = firebaseAnalytics.measurementClient;
                    client.getClass();
                    client.enqueue(new LogErrorEvent(client, "Failed to schedule task for getAppInstanceId", null));
                    task = Tasks.forException(e);
                }
                return RxFactory.maybe(new Transformer(new CompletableTask(task), 0));
        }
    }
}
