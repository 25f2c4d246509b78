package frames;

import camera.FrameInfo;
import capture.CaptureMetadata;

/**
 * Stand-in for the camera library's frame info of a camera capture: it carries the capture result
 * metadata (focus, exposure and white balance states) the frame was taken with.
 */
public final class CaptureFrameInfo implements FrameInfo {
    public final CaptureMetadata metadata;

    public CaptureFrameInfo(CaptureMetadata metadata) {
        this.metadata = metadata;
    }
}
