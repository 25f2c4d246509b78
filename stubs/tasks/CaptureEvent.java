package tasks;

/**
 * Stand-in for the camera library's capture event (outside code, no camera here): what a
 * CaptureRelay is told happened during a capture. Callers only pass it on.
 */
public interface CaptureEvent {
}
