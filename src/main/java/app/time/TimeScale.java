package app.time;

/**
 * Unit a duration is given or read in; millis is the length of one unit in milliseconds, the
 * unit durations are kept in.
 */
public enum TimeScale {
    SECONDS(1000L);

    public final long millis;

    TimeScale(long millis) {
        this.millis = millis;
    }
}
