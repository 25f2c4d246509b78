package app.listing;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a sectioned list drawn over the rows, so the
 * section being scrolled through stays named. When the next section's header comes up under it,
 * it pushes the pinned header up and out. The header view is made and bound by the list's own
 * adapter, and made again only when another section's header is pinned or the adapter's data
 * changes.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final SectionAdapter adapter;
    private RecyclerView.ViewHolder header;
    private int headerPosition = RecyclerView.NO_POSITION;

    public StickyHeaderDecoration(SectionAdapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                header = null;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                header = null;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                header = null;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                header = null;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                header = null;
            }
        });
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View top = topChild(parent);
        if (top == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(top);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The header of the section the top row belongs to.
        int sectionHeader = position;
        while (sectionHeader > 0 && !adapter.isHeaderPosition(sectionHeader)) {
            sectionHeader--;
        }
        if (!adapter.isHeaderPosition(sectionHeader)) {
            return;
        }
        View view = headerView(parent, sectionHeader);
        int pinnedTop = parent.getPaddingTop();
        // The next section's header pushes the pinned one up once they meet.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > sectionHeader && adapter.isHeaderPosition(childPosition)) {
                if (child.getTop() < pinnedTop + view.getHeight()) {
                    pinnedTop = child.getTop() - view.getHeight();
                }
                break;
            }
        }
        int saved = canvas.save();
        canvas.translate(parent.getPaddingLeft(), pinnedTop);
        view.draw(canvas);
        canvas.restoreToCount(saved);
    }

    /** The first row still showing below the list's top padding. */
    private static View topChild(RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > parent.getPaddingTop()) {
                return child;
            }
        }
        return null;
    }

    private View headerView(RecyclerView parent, int position) {
        if (header == null || headerPosition != position) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            View view = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            header = holder;
            headerPosition = position;
        }
        return header.itemView;
    }
}
