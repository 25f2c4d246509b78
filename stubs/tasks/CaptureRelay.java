package tasks;

import app.capturedata.CaptureData;

/**
 * Stand-in for the camera library's capture listener (outside code): it takes, by request code,
 * the data a capture produced and the events of that capture. ResultDispatcher hands both on the
 * thread it runs on.
 */
public interface CaptureRelay {
    void onCaptureData(int code, CaptureData data);

    void onCaptureEvent(int code, CaptureEvent event);
}
