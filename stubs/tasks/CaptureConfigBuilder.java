package tasks;

/**
 * Stand-in for the camera library's configuration builder (outside code).
 */
public interface CaptureConfigBuilder {
    CaptureConfig buildCaptureConfig();
}
