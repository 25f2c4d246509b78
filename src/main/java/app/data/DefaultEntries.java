package app.data;

import range.RangeState;

import java.util.Collections;

/**
 * Creates the default range state with empty lists.
 */
public final class DefaultEntries {
    public static RangeState newDefault() {
        final RangeState rangeState = new RangeState('\0', 4);
        rangeState.selected = 0;
        // Both lists share the immutable empty list, so adding to either throws
        // UnsupportedOperationException.
        rangeState.passengers = rangeState.items = Collections.EMPTY_LIST;
        return rangeState;
    }
}
