package app.schedulers;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the outside reactive library: the app's shared schedulers. main runs tasks on the
 * Android main thread; BACKGROUND on RxJava 3's pool of threads for blocking work.
 */
public final class Schedulers {
    private Schedulers() {
    }

    /** The Android main thread. */
    public static final reactive.Scheduler main =
            reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post));

    /** The pool of threads for blocking work. */
    public static final reactive.Scheduler BACKGROUND = reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.io());
}
