package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the shrunk recycler-view library (outside code): what lays out a list's item views;
 * d gives an item view's bounds with its decoration offsets, e and f whether the list scrolls
 * across or down.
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

    /** Whether the list scrolls across. */
    public boolean e() {
        return false;
    }

    /** Whether the list scrolls down. */
    public boolean f() {
        return false;
    }
}
