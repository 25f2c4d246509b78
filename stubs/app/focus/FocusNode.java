package app.focus;

import node.CustomerScreenState;

/**
 * Stand-in for the UI toolkit's focus node (outside code): a node of the focus tree, placed on a
 * screen, that may take focus. Without the toolkit's focus system nothing moves focus on its own:
 * the node holds whether it can take focus (focusable), whether it holds focus (focused), the
 * screen it sits on (screen) and the view that owns its layout tree (owner, null until attached),
 * as whoever places it sets them.
 */
public class FocusNode {
    public boolean focusable;
    public boolean focused;
    public CustomerScreenState screen;
    public platform.OwnerView owner;

    /**
     * Whether the node holds focus when asked in the given direction (7 from the clear action);
     * without the toolkit's focus search the node answers for itself in every direction.
     */
    public boolean hasFocusAt(int direction) {
        return focused;
    }
}
