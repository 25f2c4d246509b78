package analytics.events;

import analytics.EventBase;

/**
 * Marker base class for analytics events
 */
public abstract class EventsBase extends EventBase {
    /**
     * Always 0; it is assigned in the static initializer.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
