package nodes;

/**
 * Stand-in for the outside UI toolkit: helpers on nodes.
 */
public final class FocusNodeUtils {
    private FocusNodeUtils() {
    }

    /** Marks the node's semantics stale, so that they are applied again. */
    public static void refresh(BaseNode node) {
        node.semanticsValid = false;
    }
}
