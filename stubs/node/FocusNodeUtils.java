package node;

import app.focus.FocusNode;

/**
 * Stand-in for the outside UI toolkit: helpers that find a focus node's place in the layout tree.
 */
public final class FocusNodeUtils {
    private FocusNodeUtils() {
    }

    /** The screen (layout node) the focus node sits on, or null when it is not placed. */
    public static CustomerScreenState findScreen(FocusNode node) {
        return node.screen;
    }

    /** The view that owns the node's layout tree; a node not attached to one throws, as in the toolkit. */
    public static platform.OwnerView ownerOf(FocusNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("Focus node is not attached to an owner");
        }
        return node.owner;
    }
}
