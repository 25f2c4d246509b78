package app.ui;

import app.session2.TrackingProcessor;

/**
 * A part of the session that starts with it: attach registers its listeners and subscriptions on
 * the session, detach removes them again.
 */
public interface Feature {
    void attach(TrackingProcessor trackingProcessor);

    void detach(TrackingProcessor trackingProcessor);
}
