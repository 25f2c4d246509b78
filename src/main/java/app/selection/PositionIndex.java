package app.selection;

import java.util.HashMap;

import counters.Counter;

/**
 * The list position of each merchant's first row on the wallet sheet. count is the next free
 * position while the rows are rebuilt; pending holds a merchant asked for before its row existed,
 * and onFound (a Consumer of the position) receives the position once it is known.
 */
public final class PositionIndex extends Counter {
    public final Object positions = new HashMap();
    public Object pending;
    public final Object onFound;

    public PositionIndex(Object onFound) {
        super(0);
        this.onFound = onFound;
    }
}
