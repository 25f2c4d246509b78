package app.tracking;

/**
 * The tracking mode that order screens read before they log an event.
 */
public final class TrackingConfig {
    public static final int mode = 1;

    private TrackingConfig() {
    }
}
