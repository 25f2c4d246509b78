package tasks;

/**
 * Stand-in for the camera library's use case configuration (outside code). CAPTURE_TYPE is the
 * option key under which a configuration names its CaptureType.
 */
public interface CaptureConfig {
    String CAPTURE_TYPE = "camera.useCase.captureType";
}
