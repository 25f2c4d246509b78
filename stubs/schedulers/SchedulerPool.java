package schedulers;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the outside reactive library: shared schedulers. newThread gives each worker a
 * thread of its own; resultScheduler delivers results on the Android main thread.
 */
public final class SchedulerPool {
    private SchedulerPool() {
    }

    /** A new thread for each worker. */
    public static final reactive.Scheduler newThread = reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.newThread());

    /** The Android main thread, where results are delivered. */
    public static final reactive.Scheduler resultScheduler =
            reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post));
}
