package app.recycler;

import java.util.List;
import java.util.Map;

import app.diff.DiffCalculator;
import app.ui.list.ListController;
import items.Item;

/**
 * Compares the rows a list shows now with the rows it is given, for the diff calculator: a plain
 * list's items, a sectioned list's sections (each a header with its items; the new ones come as
 * header to items entries) or one section's items. Rows are the same item and show the same
 * content as the rows themselves say; a section is judged by its header alone.
 */
public final class DiffCallback extends DiffCalculator.Callback {
    private final List oldRows;
    private final List newRows;
    private final boolean sections;

    public DiffCallback(SectionList holder, List newSections) {
        this.oldRows = (List) holder.sections;
        this.newRows = newSections;
        this.sections = true;
    }

    public DiffCallback(SectionEntry section, List newItems) {
        this.oldRows = section.items;
        this.newRows = newItems;
        this.sections = false;
    }

    public DiffCallback(ListController controller, List newItems) {
        this.oldRows = controller.getItems();
        this.newRows = newItems;
        this.sections = false;
    }

    private Item oldRow(int position) {
        Object row = oldRows.get(position);
        // A section header is an app.lazylist.Item (SectionAdapter reads it so); diffing needs
        // it as a row too.
        return sections ? (Item) ((SectionEntry) row).header : (Item) row;
    }

    private Item newRow(int position) {
        Object row = newRows.get(position);
        return sections ? (Item) ((Map.Entry) row).getKey() : (Item) row;
    }

    @Override
    public int getOldListSize() {
        return oldRows.size();
    }

    @Override
    public int getNewListSize() {
        return newRows.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldRow(oldPosition).isSameItem(newRow(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldRow(oldPosition).isSameContent(newRow(newPosition));
    }
}
