package app.focus;

/**
 * Stand-in for the UI toolkit's focus owner (outside code): it tracks the focus node that holds
 * focus on one layout tree (focusedNode, null when none), as whoever moves focus sets it.
 */
public class FocusOwnerImpl {
    public FocusNode focusedNode;
}
