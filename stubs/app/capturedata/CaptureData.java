package app.capturedata;

/**
 * Stand-in for the camera library's captured data (outside code, no camera here): what a
 * capture produced, handed to a CaptureRelay. Callers only pass it on.
 */
public interface CaptureData {
}
