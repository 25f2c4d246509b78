package camera;

/**
 * Stand-in for the camera library's camera control (outside code): the control that applies the
 * capture-request options to the camera's session. There is no camera device here, so applying
 * only counts the session updates; callers rely on the update being done when the call returns.
 */
public class CameraController {
    /** How many times the session config was applied. */
    public int sessionUpdates;

    /** Applies the current capture-request options to the session. */
    public void updateSessionConfig() {
        sessionUpdates++;
    }
}
