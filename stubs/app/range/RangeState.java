package app.range;

/**
 * Stand-in for the list library's changed range (outside code). A range of list positions: where
 * it starts and how many items it covers.
 */
public final class RangeState {
    public final int position;
    public final int count;

    public RangeState(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
