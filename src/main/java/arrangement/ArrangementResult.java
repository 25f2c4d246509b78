package arrangement;

/**
 * The slots of a lazy grid line as arranged across the main axis: primary holds each slot's size
 * and secondary each slot's offset from the line's start (both int[], one entry a slot).
 * LazyMeasuredLine places every item at the offset of the slot it starts in.
 */
public final class ArrangementResult {
    public final Object primary;
    public final Object secondary;

    public ArrangementResult(int[] sizes, int[] offsets) {
        this.primary = sizes;
        this.secondary = offsets;
    }
}
