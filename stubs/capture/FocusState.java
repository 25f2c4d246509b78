package capture;

/**
 * Stand-in for the camera library's auto focus state of a capture. Callers keep a frame only when
 * focus is locked or passively focused; UNKNOWN is any state that has not settled.
 */
public enum FocusState {
    UNKNOWN,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
