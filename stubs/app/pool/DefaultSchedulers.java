package app.pool;

import reactive.Scheduler;

/**
 * Stand-in for the outside reactive library's default schedulers: DEFAULT is its shared pool for
 * computation work, sized to the machine's cores, run through RxJava 3's computation scheduler.
 */
public final class DefaultSchedulers {
    public static final Scheduler DEFAULT =
            Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.computation());

    private DefaultSchedulers() {
    }
}
