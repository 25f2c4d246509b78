package app.reactive;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the outside reactive library's scheduler clock: the time now in the given unit,
 * read from the system's wall clock, as the library's schedulers tell it.
 */
public final class Scheduler {
    private Scheduler() {
    }

    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
