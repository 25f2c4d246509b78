package ca0;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the shrunk reactive library (outside code): the shared schedulers, a for computing
 * work and b for blocking input and output.
 */
public final class e_2 {
    public static final reactive.Scheduler a = reactive.Scheduler.from(Schedulers.computation());
    public static final reactive.Scheduler b = reactive.Scheduler.from(Schedulers.io());

    private e_2() {
    }
}
