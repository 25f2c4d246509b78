package camera;

import android.util.Log;

import java.util.List;

/**
 * Stand-in for the camera library's capture session (outside code; no camera device here): the
 * lock its state is read and changed under, whether it is open, the deferrable surfaces it was
 * configured with (null when none) and its debug log. On a camera device error DispatchTask kind 4
 * closes the surfaces of each open session. A session here is open until it is marked closed.
 */
public class TextStyleMapping {
    public final Object sessionStateLock = new Object();
    public List deferredSurfaces;
    public boolean closed;

    public boolean isOpen() {
        return !closed;
    }

    public void log(String message) {
        Log.d("CaptureSession", message);
    }
}
