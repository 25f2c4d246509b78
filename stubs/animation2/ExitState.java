package animation2;

/**
 * Stand-in for the UI toolkit's enter/exit animation state (outside code): where a content that
 * appears and disappears stands in its transition.
 */
public enum ExitState {
    PreEnter,
    Visible,
    PostExit
}
