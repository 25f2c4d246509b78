package app.duration;

import app.time.TimeScale;

/**
 * Builds a duration, kept in milliseconds as DurationValues reads it, from an amount in a given
 * unit: 3 seconds is 3000 ms.
 */
public final class DurationFactory {
    private DurationFactory() {
    }

    public static long fromLong(long amount, TimeScale unit) {
        return amount * unit.millis;
    }

    /** A fractional amount is rounded to the nearest millisecond. */
    public static long fromDouble(double amount, TimeScale unit) {
        return Math.round(amount * unit.millis);
    }
}
