/*
 * Both paths feed each event to the helper's GestureDetector and velocity tracker and follow only
 * activePointerId, where -1 means no pointer is tracked. Interception takes the pointer and origin
 * on ACTION_DOWN, may resume a row caught mid-animation, and claims the gesture once a row is
 * selected; onTouchEvent then moves the selected row, drives auto-scroll, ends selection on up or
 * cancel, and hands tracking to another pointer when the active one lifts.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.holder2.OnItemTouchListener;
import app.holder2.ViewHolder;

import analytics.tracker.DispatchTask;

/**
 * Routes touch events to {@link TouchHelper}. Touching a row whose recover animation is running
 * cancels that animation and selects the row again.
 */
public final class RecyclerTouchListener implements OnItemTouchListener {

    public final TouchHelper helper;

    public RecyclerTouchListener(TouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        TouchHelper mItemTouchHelper = helper;
        ((GestureDetector) mItemTouchHelper.gestureHelper.detector).onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Later displacement is measured from this origin.
                mItemTouchHelper.activePointerId = event.getPointerId(0);
                mItemTouchHelper.initialX = event.getX();
                mItemTouchHelper.initialY = event.getY();

                final VelocityTracker vt = mItemTouchHelper.velocityTracker;
                if (vt != null) {
                    vt.recycle();
                }
                // Each down recycles the old tracker and obtains a new one, so velocities never
                // mix two gestures.
                mItemTouchHelper.velocityTracker = VelocityTracker.obtain();

                if (mItemTouchHelper.selectedViewHolder == null) {
                    RecoverAnimation animation = null;
                    final ArrayList<RecoverAnimation> recoverAnimations = mItemTouchHelper.recoverAnimations;
                    if (!recoverAnimations.isEmpty()) {
                        final View view = mItemTouchHelper.findChildView(event);
                        // Searching from the end picks the most recently added animation for the
                        // touched view.
                        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                            final RecoverAnimation anim = recoverAnimations.get(i);
                            if (anim.viewHolder.itemView == view) {
                                animation = anim;
                                break;
                            }
                        }
                    }
                    if (animation != null) {
                        // Removing the animation's current offset keeps the row under the finger:
                        // a touch at x 300 on a row drawn 120 px over gives initialX 180, so the
                        // displacement starts at 120.
                        mItemTouchHelper.initialX -= animation.offsetX;
                        mItemTouchHelper.initialY -= animation.offsetY;
                        ViewHolder targetViewHolder = animation.viewHolder;
                        mItemTouchHelper.cancelAnimations(targetViewHolder, true);
                        // A row already queued for removal leaves the queue and is cleared before
                        // it is selected again in its old action state.
                        if (mItemTouchHelper.pendingRemovalViews.remove(targetViewHolder.itemView)) {
                            mItemTouchHelper.callback.clearView(mItemTouchHelper.recyclerView, targetViewHolder);
                        }
                        mItemTouchHelper.select(targetViewHolder,
                                animation.actionState, null);
                        mItemTouchHelper.updateDisplacement(mItemTouchHelper.actionState, 0, event);
                    }
                }
            } break;

            // Handles every action except down, up and cancel; its place among the cases does not
            // affect matching.
            default: {
                if (mItemTouchHelper.activePointerId != -1) {
                    final int actionIndex = event.findPointerIndex(mItemTouchHelper.activePointerId);
                    // findPointerIndex returns -1 when the active pointer is not in this event,
                    // which is then skipped.
                    if (actionIndex >= 0) {
                        mItemTouchHelper.handleMotion(event.getActionMasked(), actionIndex, event);
                    }
                }
            } break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                mItemTouchHelper.activePointerId = -1;
                // Up or cancel drops both the tracked pointer and the selection.
                mItemTouchHelper.select(null, 0, null);
            } break;
        }

        // The tracker gets the event after the switch, so a down lands in the new tracker.
        if (mItemTouchHelper.velocityTracker != null) {
            mItemTouchHelper.velocityTracker.addMovement(event);
        }
        // True only while a row is selected, so touches that select nothing are not claimed.
        return mItemTouchHelper.selectedViewHolder != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        TouchHelper mItemTouchHelper = helper;
        final DispatchTask mScrollRunnable = mItemTouchHelper.scrollTask;
        ((GestureDetector) mItemTouchHelper.gestureHelper.detector).onTouchEvent(event);
        if (mItemTouchHelper.velocityTracker != null) {
            mItemTouchHelper.velocityTracker.addMovement(event);
        }
        // With no tracked pointer, events only reach the detector and tracker.
        if (mItemTouchHelper.activePointerId == -1) {
            return;
        }
        final int action = event.getActionMasked();
        final int activePointerIndex = event.findPointerIndex(mItemTouchHelper.activePointerId);
        if (activePointerIndex >= 0) {
            mItemTouchHelper.handleMotion(action, activePointerIndex, event);
        }
        ViewHolder mSelected = mItemTouchHelper.selectedViewHolder;
        if (mSelected == null) {
            return;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (activePointerIndex >= 0) {
                    mItemTouchHelper.updateDisplacement(mItemTouchHelper.actionState, activePointerIndex, event);
                    mItemTouchHelper.moveIfNecessary(mSelected);
                    // Any pending post of scrollTask is dropped, so it runs once now for this move
                    // instead of later.
                    mItemTouchHelper.recyclerView.removeCallbacks(mScrollRunnable);
                    mScrollRunnable.run();
                    mItemTouchHelper.recyclerView.invalidate();
                }
            } break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel clears the recorded movement before sharing the up handling; an up keeps
                // it.
                if (mItemTouchHelper.velocityTracker != null) {
                    mItemTouchHelper.velocityTracker.clear();
                }
                // fall through
            case MotionEvent.ACTION_UP: {
                mItemTouchHelper.select(null, 0, null);
                mItemTouchHelper.activePointerId = -1;
            } break;

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mItemTouchHelper.activePointerId) {
                    // The other of the first two pointers takes over: lifting index 0 hands
                    // tracking to index 1, and any other index hands it to index 0.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mItemTouchHelper.activePointerId = event.getPointerId(newPointerIndex);
                    // The displacement is updated from the lifted pointer's index, its last
                    // position.
                    mItemTouchHelper.updateDisplacement(mItemTouchHelper.actionState, pointerIndex, event);
                }
            } break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Only a request to disallow interception ends selection; clearing the request does
        // nothing.
        if (!disallowIntercept) {
            return;
        }
        helper.select(null, 0, null);
    }
}
