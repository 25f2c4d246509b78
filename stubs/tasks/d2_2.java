package tasks;

/** Stand-in for the shrunk camera library (outside code): the kinds of camera use. */
public enum d2_2 {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
