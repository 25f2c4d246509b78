package app.holder2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk recycler-view library (outside code): a decoration of a list; d gives
 * the offsets of an item view, e draws under the items. Both do nothing unless overridden.
 */
public abstract class f0_2 {
    public void d(Rect outRect, View view, RecyclerView parent, t0_2 state) {
        outRect.set(0, 0, 0, 0);
    }

    public void e(Canvas canvas, RecyclerView parent, t0_2 state) {
    }
}
