package tasks;

/**
 * Stand-in for the camera library's use case kinds (outside code): what a camera configuration is
 * for.
 */
public enum CaptureType {
    IMAGE_CAPTURE
}
