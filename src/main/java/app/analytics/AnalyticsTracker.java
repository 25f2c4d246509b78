package app.analytics;

import com.lanviren.taxi.customer.application.PassengerApp;

/**
 * The tracker ServiceFactory builds from the app (id 23) and MultiTypeHolder's kind 0 is made
 * with; the holder keeps it, and no caller reads a member of it.
 */
public final class AnalyticsTracker {
    public AnalyticsTracker(PassengerApp application) {
    }
}
