package app.host;

/**
 * The host's components that plug-ins read: the tracker whose snapshot a plug-in keeps while it
 * is attached.
 */
public final class HostComponents {
    public final StateTracker tracker;

    public HostComponents(StateTracker tracker) {
        this.tracker = tracker;
    }
}
