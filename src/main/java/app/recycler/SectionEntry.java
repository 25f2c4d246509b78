package app.recycler;

import java.util.List;

import app.lazylist.Item;

/**
 * One section of a sectioned list: its header row and its item rows. The list shows the header
 * first and then the items, so a section takes items.size() + 1 rows.
 */
public final class SectionEntry {
    public final Item header;
    public final List items;

    public SectionEntry(Item header, List items) {
        this.header = header;
        this.items = items;
    }
}
