package app.analytics;

/**
 * The tracker MultiTypeHolder's kind 0 is made with; the holder keeps it and reads no member
 * through this type.
 */
public interface AnalyticsTracker {
}
