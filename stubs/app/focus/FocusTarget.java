package app.focus;

/**
 * Stand-in for the UI toolkit's focus requester (outside code): the handle a composable is given
 * to ask for the focus of the field it is attached to. Without the toolkit's focus system, a
 * request is recorded on the handle (requests counts them) for the field to take up.
 */
public final class FocusTarget {
    public int requests;

    /** Asks for the focus of the field the target is attached to. */
    public static void request(FocusTarget target) {
        target.requests++;
    }
}
