package app.lifecycle;

import app.session2.TrackingProcessor;

/**
 * A component that runs while attached to the session's processor: attached when the session
 * starts, detached when it ends.
 */
public interface ComponentLifecycle {
    void onAttach(TrackingProcessor processor);

    void onDetach(TrackingProcessor processor);
}
