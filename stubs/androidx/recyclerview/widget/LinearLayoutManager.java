package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the shrunk recycler-view library (outside code): the layout that puts a list's items
 * in one row (HORIZONTAL) or one column (VERTICAL), optionally in reverse. p is the orientation,
 * t whether the layout is reversed. W0 finds the first child in a range that shows in the list,
 * T0 and U0 the first and last shown positions, H0 starts a smooth scroll. Called members only,
 * under the names the app uses.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** The orientation: HORIZONTAL or VERTICAL. */
    public int p;

    /** Whether items are laid out from the end. */
    public boolean t;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.p = orientation;
        this.t = reverseLayout;
    }

    @Override
    public boolean e() {
        return p == HORIZONTAL;
    }

    @Override
    public boolean f() {
        return p == VERTICAL;
    }

    /**
     * The first child from index from (inclusive) towards index to (exclusive) that shows in the
     * list: wholly when completelyVisible, else in part; with acceptPartial a partly shown child is
     * taken when no wholly shown one is found. Null when none shows.
     */
    public View W0(int from, int to, boolean completelyVisible, boolean acceptPartial) {
        View partial = null;
        int step = to > from ? 1 : -1;
        for (int i = from; i != to; i += step) {
            View child = v(i);
            int shown = shown(child);
            if (shown == 2 || (shown == 1 && !completelyVisible)) {
                return child;
            }
            if (shown == 1 && acceptPartial && partial == null) {
                partial = child;
            }
        }
        return partial;
    }

    /** 2 when the child shows wholly in the list, 1 in part, 0 not at all. */
    private int shown(View child) {
        int start = p == HORIZONTAL ? J() + list.getScrollX() : list.getPaddingTop() + list.getScrollY();
        int end = p == HORIZONTAL ? list.getWidth() - K() + list.getScrollX()
                : list.getHeight() - list.getPaddingBottom() + list.getScrollY();
        int childStart = p == HORIZONTAL ? child.getLeft() : child.getTop();
        int childEnd = p == HORIZONTAL ? child.getRight() : child.getBottom();
        if (childStart >= start && childEnd <= end) {
            return 2;
        }
        return childStart < end && childEnd > start ? 1 : 0;
    }

    /** The adapter position of the first item that shows, or NO_POSITION. */
    public int T0() {
        View child = W0(0, w(), false, true);
        return child == null ? RecyclerView.NO_POSITION : M(child);
    }

    /** The adapter position of the last item that shows, or NO_POSITION. */
    public int U0() {
        View child = W0(w() - 1, -1, false, true);
        return child == null ? RecyclerView.NO_POSITION : M(child);
    }

    /** Scrolls so that the item at the position starts offset pixels from the list's start. */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (list == null) {
            return;
        }
        View target = list.findViewByPosition(position);
        if (target == null) {
            return;
        }
        if (p == HORIZONTAL) {
            list.scrollTo(target.getLeft() - J() - offset, list.getScrollY());
        } else {
            list.scrollTo(list.getScrollX(), target.getTop() - list.getPaddingTop() - offset);
        }
    }

    /** Starts the scroller towards its target position. */
    public void H0(RecyclerView.SmoothScroller scroller) {
        startSmoothScroll(scroller);
    }
}
