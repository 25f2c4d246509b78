package camera;

/**
 * Stand-in for the camera library's camera control (outside code): the control that applies the
 * capture-request options to the camera's session. There is no camera device here, so applying
 * does nothing; callers rely on the update being done when the call returns.
 */
public class CameraController {
    /** Applies the current capture-request options to the session. */
    public void updateSessionConfig() {
    }
}
