package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taxif.passenger.R;

import app.interpolator.Interpolators;

/**
 * Direction flag conversion and drag auto-scroll for item touch handling.
 */
public abstract class ItemTouchCallback {

    /**
     * Converts the relative direction flags (start / end) of every action state to absolute
     * ones (left / right), depending on the layout direction.
     *
     * @param flags The flag value that include any number of movement flags.
     * @param layoutDirection The layout direction of the view.
     * @return Updated flags which includes only absolute direction values.
     */
    @SuppressWarnings("WeakerAccess")
    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Each action state has its own byte: LEFT 0x4, RIGHT 0x8, START 0x10, END 0x20 in the
        // lowest, repeated 8 and 16 bits higher.
        int masked = flags & RELATIVE_DIR_FLAGS;
        if (masked == 0) {
            return flags; // does not have any relative flags, good.
        }
        flags &= ~masked; //remove start / end.
        // Example: START 0x10 becomes LEFT 0x4 in LTR; in RTL it becomes RIGHT 0x8, and END 0x20
        // becomes LEFT 0x4.
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            // no change. just OR with 2 bits shifted mask and return
            flags |= masked >> 2; // START is 2 bits after LEFT, END is 2 bits after RIGHT
            return flags;
        } else {
            // add START flag as RIGHT
            flags |= ((masked >> 1) & ~RELATIVE_DIR_FLAGS);
            // add END flag as LEFT
            flags |= ((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2;
        }
        return flags;
    }

    private static final int RELATIVE_DIR_FLAGS = 0x303030;

    private static final int ABS_HORIZONTAL_DIRECTION_FLAGS = 0xc0c0c;

    public static final Interpolators dragScrollInterpolator = new Interpolators(2);

    public static final Interpolators dragViewScrollCapInterpolator = new Interpolators(3);

    /**
     * Drag scroll speed keeps accelerating until this many milliseconds before being capped.
     */
    static final long DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS = 2000;

    /**
     * -1 marks the resource value as not yet read; once read it is cached.
     */
    public int maxScrollPerFrame;

    /**
     * Converts the absolute direction flags (left / right) of every action state to relative
     * ones (start / end), depending on the layout direction.
     *
     * @param flags The movement flags.
     * @param layoutDirection The layout direction of the View.
     * @return Updated movement flags with left and right replaced by start and end.
     * @see #convertToAbsoluteDirection(int, int)
     */
    @SuppressWarnings("WeakerAccess")
    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        int masked = flags & ABS_HORIZONTAL_DIRECTION_FLAGS;
        if (masked == 0) {
            return flags; // does not have any abs flags, good.
        }
        flags &= ~masked; //remove left / right.
        // Example: in LTR LEFT 0x4 becomes START 0x10; in RTL RIGHT 0x8 becomes START 0x10 and
        // LEFT 0x4 becomes END 0x20.
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            // no change. just OR with 2 bits shifted mask and return
            flags |= masked << 2; // START is 2 bits after LEFT, END is 2 bits after RIGHT
            return flags;
        } else {
            // add RIGHT flag as START
            flags |= ((masked << 1) & ~ABS_HORIZONTAL_DIRECTION_FLAGS);
            // add LEFT flag as END
            flags |= ((masked << 1) & ABS_HORIZONTAL_DIRECTION_FLAGS) << 2;
        }
        return flags;
    }

    /**
     * Returns how far to auto-scroll in one frame while a dragged view is out of bounds.
     * Never returns 0.
     *
     * @param recyclerView The RecyclerView whose resources give the maximum scroll per frame.
     * @param viewSize The size of the dragged view.
     * @param viewSizeOutOfBounds How far the view is out of bounds, negative in the other direction.
     * @param msSinceStartScroll Time since the drag scroll started.
     */
    @SuppressWarnings("WeakerAccess")
    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView,
            int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        if (maxScrollPerFrame == -1) {
            maxScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(
                            R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int maxScroll = maxScrollPerFrame;
        // A viewSize of 0 makes the ratio infinite for any nonzero offset, which min caps at 1.
        final int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        final int direction = (int) Math.signum(viewSizeOutOfBounds);
        // might be negative if other direction
        float outOfBoundsRatio = Math.min(1f, 1f * absOutOfBounds / viewSize);
        // With the ratio capped at 1, being more than one view size out of bounds scrolls no
        // faster than exactly one.
        final int cappedScroll = (int) (direction * maxScroll
                * dragViewScrollCapInterpolator.getInterpolation(outOfBoundsRatio));
        final float timeRatio;
        // Speed ramps up over the first 2000 ms; 500 ms gives timeRatio 0.25, anything past 2000
        // ms gives 1.
        if (msSinceStartScroll > DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS) {
            timeRatio = 1f;
        } else {
            timeRatio = (float) msSinceStartScroll / DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS;
        }
        final int value = (int) (cappedScroll * dragScrollInterpolator
                .getInterpolation(timeRatio));
        // Truncation can give 0 for small offsets or early times; the minimum is then one pixel in
        // the offset's direction, and an offset of 0 yields -1.
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    /** The drag and swipe flags of the row, as the subclass gives them. */
    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /** Called when the row's interaction and its animation have ended; the base has nothing to reset. */
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    }

    /** Draws the row while it is dragged or swiped by dX / dY; the base draws nothing. */
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, boolean isCurrentlyActive) {
    }
}
