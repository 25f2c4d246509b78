package capture;

/**
 * Stand-in for the camera library's capture result metadata: the auto focus, auto exposure and
 * auto white balance states a frame was captured in.
 */
public interface CaptureMetadata {
    FocusState focusState();

    ExposureState exposureState();

    WhiteBalanceState whiteBalanceState();
}
