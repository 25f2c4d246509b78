package camera;

/**
 * Stand-in for the camera library's frame info: what was recorded with a captured frame. Only
 * CaptureFrameInfo carries capture metadata.
 */
public interface FrameInfo {
}
