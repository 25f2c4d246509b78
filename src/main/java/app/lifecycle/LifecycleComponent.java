package app.lifecycle;

import app.session2.TrackingProcessor;

/**
 * A component the session's processor initializes when the session starts and releases when it
 * ends.
 */
public interface LifecycleComponent {
    void initialize(TrackingProcessor processor);

    void release(TrackingProcessor processor);
}
