package sources;

import app.data.Options;

/**
 * Notification channels that belong to an integration rather than to the app's core; the
 * application registers a system channel for each entry at start.
 */
public enum Source implements Options {
    CUSTOMER_LIVE_ORDER
}
