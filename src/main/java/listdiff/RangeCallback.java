package listdiff;

/**
 * Hears how a shown list changes into a new one, range by range: count items from fromPosition
 * of the new list replace or are inserted at position, or count items are removed at position.
 */
public interface RangeCallback {
    void onRangeChanged(int position, int count, int fromPosition);

    void onRangeInserted(int position, int count, int fromPosition);

    void onRangeRemoved(int position, int count);
}
