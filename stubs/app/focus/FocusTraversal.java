package app.focus;

/**
 * Stand-in for the UI toolkit's focus traversal (outside code): the checks focus search and
 * focus ordering make on a node.
 */
public final class FocusTraversal {
    private FocusTraversal() {
    }

    /** Whether the node can take focus; non-focusable nodes sort after focusable ones. */
    public static boolean isFocusable(FocusNode node) {
        return node.focusable;
    }
}
