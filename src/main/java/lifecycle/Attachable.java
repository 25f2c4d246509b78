package lifecycle;

import app.session2.TrackingProcessor;

/**
 * A part that works only while it is attached to the running session: attach hands it the
 * session, detach takes it away and has it drop what it registered there.
 */
public interface Attachable {
    void attach(TrackingProcessor session);

    void detach(TrackingProcessor session);
}
