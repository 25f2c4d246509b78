package focus;

/**
 * Stand-in for the outside UI toolkit's default focus owner. Without the toolkit's focus system,
 * moveFocus records the request on the owner (moves counts them; lastDirection is the direction
 * code, 8 when focus leaves the fields) for the fields to take up.
 */
public final class DefaultFocusOwner implements FocusHost {
    public int moves;
    public int lastDirection;

    /** Moves focus in the given direction; the two flags are the toolkit's request options. */
    public void moveFocus(int direction, boolean force, boolean refresh) {
        this.lastDirection = direction;
        this.moves++;
    }
}
