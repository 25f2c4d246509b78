package camera.impl;

import camera.core.CameraId;

/**
 * Stand-in for the camera library's description of one camera (outside code, no camera device
 * here): the camera's id.
 */
public final class CameraDetails {
    public final CameraId cameraId;

    public CameraDetails(CameraId cameraId) {
        this.cameraId = cameraId;
    }
}
