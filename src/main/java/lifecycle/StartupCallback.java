package lifecycle;

import app.session2.TrackingProcessor;

/**
 * A part that the session processor tells when it starts, before the location source is hooked,
 * in the order the callbacks were registered.
 */
public interface StartupCallback {
    void onStart(TrackingProcessor processor);
}
