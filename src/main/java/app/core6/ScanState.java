package app.core6;

/**
 * Whether endpoint scanning runs, and the scheduler that runs the next scan once it changes.
 */
public final class ScanState {
    public final Object scheduler;
    public boolean enabled;

    public ScanState(Object scheduler, boolean enabled) {
        this.scheduler = scheduler;
        this.enabled = enabled;
    }
}
