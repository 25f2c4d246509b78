package analytics;

/**
 * When an analytics event is sent. INSTANTLY sends it at once instead of with the next batch,
 * for events that must not be lost (an SOS call).
 */
public enum DispatchMode {
    INSTANTLY
}
