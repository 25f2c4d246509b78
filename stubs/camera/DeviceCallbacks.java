package camera;

import android.hardware.camera2.CameraDevice;

/**
 * Stand-in for the camera library's device state callback wrapper (outside code): it holds the
 * platform state callback whose calls run later on another thread. ResultDispatcher reports a
 * camera device error, with its code, to callback.
 */
public final class DeviceCallbacks {
    public final CameraDevice.StateCallback callback;

    public DeviceCallbacks(CameraDevice.StateCallback callback) {
        this.callback = callback;
    }
}
