package app.time;

/**
 * Reads a duration, kept in milliseconds, in a given unit: 2000 ms read in seconds is 2.0.
 */
public final class DurationValues {
    private DurationValues() {
    }

    public static double toDouble(long duration, TimeScale unit) {
        return (double) duration / unit.millis;
    }
}
