/*
 * Pairs an int mode with a list of items. The no-argument constructor gives mode 1 with a single
 * null entry, and the list constructor gives mode 0.
 */
package app.lazylist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedItems {
    public final int mode;
    public final List items;

    public IndexedItems(final int mode, final List items) {
        this.mode = mode;
        this.items = items;
    }

    public IndexedItems() {
        this.mode = 1;
        this.items = Collections.singletonList(null);
    }

    public IndexedItems(final ArrayList list) {
        this.mode = 0;
        this.items = list;
    }
}
