package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the shrunk recycler-view library (outside code): a vertical layout of items in
 * spanCount columns. The stand-in list lays items out one a row.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
    }
}
