package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for the shrunk recycler-view library (outside code): a smooth scroller that brings the
 * target item into the list's padded box, snapped to its start (SNAP_TO_START), its end
 * (SNAP_TO_END) or the nearest edge (SNAP_TO_ANY). Subclasses change the distances and timing.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    /** Divides the time a scroll takes into the time its deceleration takes. */
    private static final float DECELERATION_SHARE = 0.3356f;

    private final DisplayMetrics displayMetrics;

    public LinearSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    protected int[] distanceTo(View target) {
        return new int[] {
            calculateDxToMakeVisible(target, getHorizontalSnapPreference()),
            calculateDyToMakeVisible(target, getVerticalSnapPreference())
        };
    }

    protected int getHorizontalSnapPreference() {
        return SNAP_TO_ANY;
    }

    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    /** Milliseconds the scroll takes for one pixel. */
    protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 25f / metrics.densityDpi;
    }

    /** Milliseconds a scroll of dx pixels takes. */
    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(displayMetrics));
    }

    /** Milliseconds a scroll of dx pixels takes to slow down to rest. */
    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / DECELERATION_SHARE);
    }

    /** The distance that fits [viewStart, viewEnd] into [boxStart, boxEnd] as the preference asks. */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                int toStart = boxStart - viewStart;
                if (toStart > 0) {
                    return toStart;
                }
                int toEnd = boxEnd - viewEnd;
                return toEnd < 0 ? toEnd : 0;
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager == null || !manager.canScrollHorizontally() || view == null) {
            return 0;
        }
        android.view.ViewGroup.MarginLayoutParams params = margins(view);
        return calculateDtToFit(view.getLeft() - params.leftMargin, view.getRight() + params.rightMargin,
                manager.getPaddingLeft(), manager.getWidth() - manager.getPaddingRight(), snapPreference);
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager == null || !manager.canScrollVertically() || view == null) {
            return 0;
        }
        android.view.ViewGroup.MarginLayoutParams params = margins(view);
        return calculateDtToFit(view.getTop() - params.topMargin, view.getBottom() + params.bottomMargin,
                manager.getPaddingTop(), manager.getHeight() - manager.getPaddingBottom(), snapPreference);
    }

    private static android.view.ViewGroup.MarginLayoutParams margins(View view) {
        return view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams
                ? (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()
                : new android.view.ViewGroup.MarginLayoutParams(0, 0);
    }
}
