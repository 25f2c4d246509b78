package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the shrunk recycler-view library (outside code): what lays out a list's item views;
 * d gives an item view's bounds with its decoration offsets, e and f whether the list scrolls
 * across or down; n is the laid-out width, J and K the list's start and end padding, v a child by
 * index, B and E a child's start and end edges.
 */
public abstract class a_2 {
    /** The list this layout belongs to. */
    RecyclerView list;

    /** The bounds of the item view, widened by its decoration offsets. */
    public void d(View child, Rect outBounds) {
        Rect offsets = new Rect();
        if (list != null) {
            list.offsetsOf(child, offsets);
        }
        outBounds.set(child.getLeft() - offsets.left, child.getTop() - offsets.top,
                child.getRight() + offsets.right, child.getBottom() + offsets.bottom);
    }

    /** The width the list was laid out at. */
    public int n;

    /** The list's start padding. */
    public int J() {
        return list != null ? list.getPaddingLeft() : 0;
    }

    /** The list's end padding. */
    public int K() {
        return list != null ? list.getPaddingRight() : 0;
    }

    /** The child view at the index, or null. */
    public View v(int index) {
        return list != null ? list.getChildAt(index) : null;
    }

    /** A child's start edge. */
    public static int B(View child) {
        return child.getLeft();
    }

    /** A child's end edge. */
    public static int E(View child) {
        return child.getRight();
    }

    /** Whether the list scrolls across. */
    public boolean e() {
        return false;
    }

    /** Whether the list scrolls down. */
    public boolean f() {
        return false;
    }
}
