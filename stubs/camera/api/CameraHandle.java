package camera.api;

import camera.impl.CameraDetails;

/**
 * Stand-in for the camera library's handle on an opened camera (outside code, no camera device
 * here): it only answers which camera it is.
 */
public interface CameraHandle {
    CameraDetails getDetails();
}
