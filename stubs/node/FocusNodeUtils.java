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
}
