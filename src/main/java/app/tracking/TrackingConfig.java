package app.tracking;

/**
 * How order events are tracked: 1 sends them as they happen.
 */
public final class TrackingConfig {
    public static final int mode = 1;

    private TrackingConfig() {
    }
}
