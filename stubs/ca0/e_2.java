package ca0;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the shrunk reactive library (outside code): the shared schedulers, a for computing
 * work and b for blocking input and output.
 */
public final class e_2 {
    public static final e90.s_2 a = new e90.s_2(Schedulers.computation());
    public static final e90.s_2 b = new e90.s_2(Schedulers.io());

    private e_2() {
    }
}
