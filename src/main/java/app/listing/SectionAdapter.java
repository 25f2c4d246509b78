/*
 * Flattens sectioned data into RecyclerView rows: each section takes a header row followed by its
 * children, and an optional footer comes last. Sections and binders come from the
 * HeaderListController held in sectionProvider.target, and child counts come from
 * sectionProvider.getChildCount. getItemAt maps a row to a (section, offset) pair. Because headers
 * and first children share offset 0, binding asks isHeaderPosition to tell them apart.
 */
package app.listing;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks3.TaggedDelegate;
import app.lazylist.Item;
import app.lazylist.ItemContract;
import app.lazylist.ItemPosition;
import app.lazylist.ItemViewHolder;
import app.recycler.SectionEntry;
import app.recycler.SectionList;
import app.swipe.SwipeContract;
import app.ui.list.HeaderListController;

public final class SectionAdapter
        extends ExpandableAdapter {
    public TaggedDelegate sectionProvider;
    public SwipeContract viewFactory;

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        if (hasFooter && position == countItems()) {
            // footer row
            viewType = -65535;
        } else {
            viewType = -1;
        }
        if (viewType != -1) {
            return viewType;
        }
        final ItemPosition itemPosition = getItemAt(position);
        boolean isHeader = isHeaderPosition(position);
        Enum noType = null;
        // Headers take their view type from the section header's kind and other rows from their
        // item's kind. Each kind must be an enum, since its ordinal is the view type.
        if (isHeader) {
            final SectionList list = ((HeaderListController) sectionProvider.target).headerListAdapter;
            return (!((ArrayList) list.sections).isEmpty()
                    ? (Enum) ((SectionEntry) ((ArrayList) list.sections).get(itemPosition.section)).header.kind()
                    : noType).ordinal();
        }
        final SectionList list = ((HeaderListController) sectionProvider.target).headerListAdapter;
        return (!((ArrayList) list.sections).isEmpty()
                ? (Enum) list.getItem(itemPosition).kind()
                : noType).ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewFactory.createViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemPosition itemPosition = getItemAt(position);
        if (!hasFooter || (position != countItems())) {
            // Headers are bound with the section's header item, and children with the item looked
            // up by position.
            if (isHeaderPosition(position)) {
                ItemViewHolder headerHolder = (ItemViewHolder) holder;
                HeaderListController controller = (HeaderListController) sectionProvider.target;
                Item header = ((SectionEntry) ((ArrayList) controller.headerListAdapter.sections).get(itemPosition.section)).header;
                controller.headerBinder.bindHeader(header, headerHolder);
            } else {
                ItemContract itemHolder = (ItemContract) holder;
                HeaderListController controller = (HeaderListController) sectionProvider.target;
                Item item = controller.headerListAdapter.getItem(itemPosition);
                controller.itemBinder.bindItem(item, itemHolder);
                // Only child rows get a click listener, replaced on each bind; header rows get
                // none.
                holder.itemView.setOnClickListener(new ItemClickListener(2, this, holder));
            }
        }
    }

    @Override
    public final int countItems() {
        // Each section counts its children plus one header; getItemCount adds the footer. Example:
        // child counts 2 and 0 give (2+1) + (0+1) = 4.
        final int sectionCount = ((ArrayList) ((HeaderListController) sectionProvider.target).headerListAdapter.sections).size();
        int itemCount = 0;
        for (int i = 0; i < sectionCount; i += 1) {
            itemCount += sectionProvider.getChildCount(i) + 1;
        }
        return itemCount;
    }

    /**
     * Sums header plus children per section and reports a header when the running total lands
     * exactly on position. Callers exclude the footer row first. Example with child counts 2 and
     * 3: for position 3 the first total is 3, so it is a header; for position 4 the totals are 3
     * and then 7, which passes 4, so it is a child.
     */
    public final boolean isHeaderPosition(int position) {
        if (position == 0) {
            return true;
        }
        int itemCount = 0;
        int sectionIndex = 0;
        while (true) {
            itemCount += (sectionProvider.getChildCount(sectionIndex++) + 1);
            if (itemCount == position) {
                return true;
            } else if (itemCount >= position) {
                return false;
            }
        }
    }

    /**
     * Subtracts each section's header and children until position goes negative, then adds back
     * that section's child count to get the offset. Example with counts 2 and 3: position 2 gives
     * 2-3 = -1, so (0, 1). Position 3 uses up section 0 and returns (1, 0) for the header.
     * Position 4 also gives (1, 0), the first child.
     */
    @Override
    public final ItemPosition getItemAt(int position) {
        int count = 0;
        int i = 0;
        while (position > 0) {
            i = sectionProvider.getChildCount(count);
            position = position - i - 1;
            if (position < 0) {
                return new ItemPosition(count, i + position);
            }
            count += 1;
        }
        return new ItemPosition(count, 0);
    }

    /**
     * Adds the rows, header plus children, of every section before index to position. Example with
     * child counts 2 and 3: index 1 with position 0 gives 3, the header row of section 1.
     */
    @Override
    public final int getSectionOffset(int index, int position) {
        int offset = 0;
        while (offset < index) {
            position += sectionProvider.getChildCount(offset) + 1;
            offset++;
        }
        return position;
    }
}
