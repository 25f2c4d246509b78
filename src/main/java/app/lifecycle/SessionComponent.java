package app.lifecycle;

import app.session2.TrackingProcessor;

/**
 * A component started with a session and stopped when the session ends; stop drops what start
 * built.
 */
public interface SessionComponent {
    void start(TrackingProcessor processor);

    void stop(TrackingProcessor processor);
}
