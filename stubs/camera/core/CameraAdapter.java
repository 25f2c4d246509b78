package camera.core;

import camera.impl.CameraDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera library's adapter that attaches use cases to one camera (outside code,
 * no camera device here). It keeps the attached use cases, whether the camera is started, and
 * whether its control is active; nothing is captured.
 */
public final class CameraAdapter {
    public final CameraDetails details;
    public final Control control = new Control();
    public final ArrayList useCases = new ArrayList();
    public boolean started;

    public CameraAdapter(CameraDetails details) {
        this.details = details;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** A copy of the attached use cases. */
    public ArrayList currentUseCases() {
        return new ArrayList(useCases);
    }

    public void removeUseCases(List removed) {
        useCases.removeAll(removed);
    }

    /** The camera control; inactive while the screen is paused. */
    public static final class Control {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
