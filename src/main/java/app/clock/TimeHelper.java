package app.clock;

/**
 * Rules of a pickup time chosen in advance, over the given clock. Times are compared after adjust,
 * which rounds up to the wheel's five-minute step. A time is allowed from MIN_ADVANCE after now up
 * to MAX_ADVANCE after now; 0 (no time) is never allowed.
 */
public final class TimeHelper {
    /** The wheel's minute step, in milliseconds. */
    public static final long STEP = 5L * 60L * 1000L;
    /** The least time ahead of now that a pickup can be ordered for. */
    public static final long MIN_ADVANCE = 5L * 60L * 1000L;
    /** The most time ahead of now that a pickup can be ordered for. */
    public static final long MAX_ADVANCE = 7L * 24L * 60L * 60L * 1000L;

    public final Clock clock;

    public TimeHelper(Clock clock) {
        this.clock = clock;
    }

    /** time rounded up to a whole step; a time already on a step stays as it is. */
    public static long adjust(long time) {
        long rest = Math.floorMod(time, STEP);
        return rest == 0L ? time : time - rest + STEP;
    }

    /** The earliest allowed pickup time from now. */
    public final long earliest() {
        return adjust(clock.now() + MIN_ADVANCE);
    }

    /** The latest allowed pickup time from now. */
    public final long latest() {
        return adjust(clock.now() + MAX_ADVANCE);
    }

    public final boolean isAllowed(long time) {
        if (time <= 0L) {
            return false;
        }
        long adjusted = adjust(time);
        return adjusted >= earliest() && adjusted <= latest();
    }
}
