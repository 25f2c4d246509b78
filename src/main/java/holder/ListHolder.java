package holder;

import java.util.ArrayList;

/**
 * Holds one list that its owner clears and fills again in place; readers keep the same list
 * object and see each refill.
 */
public final class ListHolder {
    public final ArrayList items;

    /** capacity sizes the list for the items it usually holds; flags are not read. */
    public ListHolder(int capacity, byte flags) {
        this.items = new ArrayList(capacity);
    }
}
