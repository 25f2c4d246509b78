package focus;

/**
 * Stand-in for the outside UI toolkit's default focus owner. Without the toolkit's focus system
 * there is no focus to move, so moveFocus does nothing.
 */
public final class DefaultFocusOwner implements FocusHost {
    /** Moves focus in the given direction (8 when focus leaves the fields); the flags are request options. */
    public void moveFocus(int direction, boolean force, boolean refresh) {
    }
}
