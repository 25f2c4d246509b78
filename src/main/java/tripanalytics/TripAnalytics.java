package tripanalytics;

/**
 * Analytics index of the trip screens; read before a trip event is tracked, as with the other
 * event classes' indexes.
 */
public final class TripAnalytics {
    public static final int sequence = 0;

    private TripAnalytics() {
    }
}
