package plugins;

import app.session2.TrackingProcessor;

/**
 * A plug-in of the tracking processor: attached when the processor starts, detached when it stops.
 */
public interface StatusPlugin {
    void onAttach(TrackingProcessor processor);

    void onDetach(TrackingProcessor processor);
}
