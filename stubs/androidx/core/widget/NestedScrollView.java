package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the shrunk androidx core library (outside code): the vertical scroll container;
 * the platform's ScrollView does the work. Called members only, under the names the app uses.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls smoothly by the distance; nested scrolling is not told. */
    public void u(int dx, int dy, boolean withNestedScrolling) {
        smoothScrollBy(dx, dy);
    }

    /** Stops a running scroll of the given input type. */
    public void j(int type) {
        smoothScrollBy(0, 0);
    }
}
