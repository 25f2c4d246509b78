package app.capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Stand-in for the camera library's capture callback wrapper (outside code): it holds the
 * platform capture callback whose calls run later on another thread. ResultDispatcher reports an
 * aborted capture sequence to callback.
 */
public final class CaptureCallbacks {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbacks(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
