package layout;

/**
 * Stand-in for the UI toolkit's beyond-bounds layout scope (outside code), handed to a focus
 * search that may run while more of a list is laid out: isPending tells whether more items may
 * still come into view, so a failed search is not yet final. Without the toolkit's layout the
 * holder keeps the flag whoever makes it gives.
 */
public final class FocusEventHolder {
    private final boolean pending;

    public FocusEventHolder(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }
}
