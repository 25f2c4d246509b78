package app.recycler;

import java.util.List;

import app.diff.DiffCalculator;
import app.ui.list.ListController;
import items.Item;

/**
 * Compares the rows a list shows now with the rows it is given, for the diff calculator: a plain
 * list's items. Rows are the same item and show the same content as the rows themselves say.
 * A sectioned list's callers pass its holder and sections under names still missing
 * (app.recycler.SectionsHolder, app.recycler.Section), so no section form is written here.
 */
public final class DiffCallback extends DiffCalculator.Callback {
    private final List oldRows;
    private final List newRows;

    public DiffCallback(ListController controller, List newItems) {
        this.oldRows = controller.getItems();
        this.newRows = newItems;
    }

    private Item oldRow(int position) {
        return (Item) oldRows.get(position);
    }

    private Item newRow(int position) {
        return (Item) newRows.get(position);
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
