package app.recycler;

import java.util.ArrayList;

import app.lazylist.Item;
import app.lazylist.ItemPosition;

/**
 * The sections a sectioned list shows, in order (an ArrayList of SectionEntry). The list object is
 * kept for the holder's life and refilled in place, so adapters may hold on to it.
 */
public final class SectionList {
    public final Object sections = new ArrayList();

    /** The number callers pass is a leftover of a merged constructor and picks nothing. */
    public SectionList(int unused) {
    }

    /** The item row at the position; both its section and index must be in range. */
    public final Item getItem(ItemPosition position) {
        SectionEntry section = (SectionEntry) ((ArrayList) sections).get(position.section);
        return (Item) section.items.get(position.index);
    }
}
