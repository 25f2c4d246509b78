package buffer;

import java.util.List;

/**
 * A fixed run of items read by position, as an iterator walks them.
 */
public final class ItemBuffer {
    public final List items;

    public ItemBuffer(List items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object get(int position) {
        return items.get(position);
    }
}
