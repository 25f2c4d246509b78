/*
 * Keeps one process-wide worker that owns a background thread and a monitor through which that
 * thread can be woken. getInstance creates the instance lazily with double-checked locking on
 * INSTANCE_LOCK and starts its thread once, at creation. notifyIfIdle signals the monitor,
 * throttled by lastNotifyTime.
 */
package analytics.tracker;

import android.content.Context;

import ad.ClientInfo;
import ff.TickRunnable;
import app.holder2.TaggedHolder;

public final class BackgroundWorker {
    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Volatile is required for the double-checked locking in getInstance, so a thread that skips
     * the lock still sees a fully constructed worker.
     */
    public static volatile BackgroundWorker instance;

    public volatile ClientInfo handler;
    public volatile boolean running = true;
    public volatile long lastNotifyTime;
    public volatile long lastDispatchTime;
    public final Context appContext;
    public final Thread worker;
    public final Object monitor = new Object();
    public final TaggedHolder task = new TaggedHolder(this, 28);

    public BackgroundWorker(final Context context) {
        // Only the application context is kept; a null context passes through as null.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.lastNotifyTime = System.currentTimeMillis();
        this.worker = new Thread(new TickRunnable(this, 27));
    }

    public static BackgroundWorker getInstance(Context context) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new BackgroundWorker(context);
                    // The thread is started inside the lock, so only the thread that created the
                    // instance starts it.
                    instance.worker.start();
                }
            }
        }

        return instance;
    }

    // Wakes the worker thread at most once every 30 seconds.
    public final void notifyIfIdle() {
        // Example: lastNotifyTime 0 and now 31000 gives 31000 > 30000, so it notifies; at 45000
        // the gap from the new timestamp is 14000, so nothing happens.
        if (System.currentTimeMillis() - lastNotifyTime > 30 * 1_000L) {
            synchronized (monitor) {
                monitor.notify();
            }
            lastNotifyTime = System.currentTimeMillis();
        }
    }
}
