/*
 * Gesture callbacks for TouchHelper: a long press on a row whose movement flags allow action state
 * 2 selects that row in that state, anchored at the press point. Setting longPressEnabled to false
 * turns this off.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.recyclerlist.SwipeActionCallback;

import app.holder2.ViewHolder;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchHelper helper;
    public boolean longPressEnabled = true;

    public GestureListener(TouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The detector's onTouchEvent returns this value for a down event.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (!longPressEnabled) {
            return;
        }
        TouchHelper mItemTouchHelper = helper;
        SwipeActionCallback callback = mItemTouchHelper.callback;
        View child = mItemTouchHelper.findChildView(e);
        if (child != null) {
            ViewHolder vh = mItemTouchHelper.recyclerView.N(child);
            if (vh != null) {
                // The flags are converted to left and right for the layout direction before the
                // mask test, so start and end flags count too.
                int flags = callback.getMovementFlags(mItemTouchHelper.recyclerView, vh);
                // only rows with a direction flag for action state 2 are selected on long press
                if ((ItemTouchCallback.convertToAbsoluteDirection(flags,
                        mItemTouchHelper.recyclerView.getLayoutDirection()) & 0xff0000) == 0) {
                    return;
                }
                int pointerId = e.getPointerId(0);
                // Only the pointer TouchHelper already tracks as active counts; another pointer,
                // or no active pointer (-1), leaves the press unhandled.
                if (pointerId == mItemTouchHelper.activePointerId) {
                    final int index = e.findPointerIndex(mItemTouchHelper.activePointerId);
                    final float x = e.getX(index);
                    final float y = e.getY(index);
                    mItemTouchHelper.initialX = x;
                    mItemTouchHelper.initialY = y;
                    // The origin moves to the press point and the displacement clears, so the
                    // selected row starts from where it lies.
                    mItemTouchHelper.dx = mItemTouchHelper.dy = 0f;
                    mItemTouchHelper.select(vh, 2, null);
                }
            }
        }
    }
}
