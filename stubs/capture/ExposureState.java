package capture;

/**
 * Stand-in for the camera library's auto exposure state of a capture. Callers keep a frame only
 * when exposure has CONVERGED; UNKNOWN is any state that has not settled.
 */
public enum ExposureState {
    UNKNOWN,
    CONVERGED
}
