package capture;

/**
 * Stand-in for the camera library's auto white balance state of a capture. Callers keep a frame
 * only when white balance has CONVERGED; UNKNOWN is any state that has not settled.
 */
public enum WhiteBalanceState {
    UNKNOWN,
    CONVERGED
}
