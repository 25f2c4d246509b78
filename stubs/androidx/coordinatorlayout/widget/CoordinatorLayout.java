package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the shrunk coordinator-layout library (outside code): the top-level layout that
 * screens put their content, bars and sheets in. It lays its children out as a FrameLayout does;
 * behaviors (the app's bottom sheets) move their views themselves; a behavior set on a child's
 * layout parameters gets to lay that child out again after the frame has. y0 holds the last window
 * insets it was handed and z0 whether they have a top inset to draw behind.
 */
public class CoordinatorLayout extends FrameLayout {
    /** The last window insets handed to the layout. */
    public Object y0;

    /** Whether the insets have a top inset that the layout draws the status bar background behind. */
    public boolean z0;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return new LayoutParams(source);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams && ((LayoutParams) params).behavior != null) {
                ((LayoutParams) params).behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    /**
     * Lays a child out where the frame puts it: the frame has laid every child out before the
     * behaviors run, so the child already stands there.
     */
    public void onLayoutChild(View child, int layoutDirection) {
    }

    /** Lays out the child it is set on, after the layout has; true when it did. */
    public abstract static class Behavior<V extends View> {
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    /** The layout parameters of a child. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        Behavior behavior;

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }
}
