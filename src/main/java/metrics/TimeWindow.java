package metrics;

/**
 * The span the metrics cover, in epoch milliseconds: from the last upload to now.
 */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
