/*
 * Keeps one row's start and target offsets and a 0 to 1 ValueAnimator on its itemView, with this
 * object as the animator's listener and offsetX, offsetY and fraction as per-frame state. At the
 * end the holder is made recyclable once and endAction runs; then, unless cancelled is set or the
 * RecyclerView is null or fails its C0 check, the target is cleared for animationType 0 or below,
 * or else queued and followed by a posted PostedTask. RecyclerTouchListener finds these by
 * itemView to take a row back mid-animation.
 */
package app.touch;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import animation3.AnimatorUpdateAdapter;

import app.holder2.ViewHolder;
import app.tasks.PostedTask;

/**
 * Animates a row's view; when it ends the target row is either cleared or queued for removal.
 */
public final class RecoverAnimation implements Animator.AnimatorListener {

    public final TouchHelper helper;
    /**
     * The ViewHolder that this animation is recovering.
     */
    public final ViewHolder viewHolder;
    public final int actionState;
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    public float offsetX;
    public float offsetY;
    public float fraction;

    /**
     * Set when the target row was queued for removal at the end of the animation.
     */
    public boolean pendingCleanup;

    public final Runnable endAction;
    public final int animationType;

    public final ViewHolder target;
    public final ValueAnimator animator;

    /**
     * When set, onAnimationEnd still runs endAction but skips the clear or removal step.
     */
    public boolean cancelled;
    public boolean ended;

    public RecoverAnimation(TouchHelper helper, ViewHolder viewHolder, int actionState,
            float startX, float startY, float targetX, float targetY,
            Runnable endAction, int animationType, ViewHolder target) {
        this.helper = helper;
        this.endAction = endAction;
        this.animationType = animationType;
        this.target = target;
        this.cancelled = false;
        this.ended = false;
        this.actionState = actionState;
        this.viewHolder = viewHolder;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.addUpdateListener(new AnimatorUpdateAdapter(this, 3));
        this.animator.setTarget(viewHolder.itemView);
        this.animator.addListener(this);
        this.fraction = 0.f;
    }

    public final void markEnded(Animator animator) {
        // Only the first end makes the holder recyclable; later calls just keep ended true.
        if (!ended) {
            viewHolder.setRecyclable(true);
        }
        ended = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        markEnded(animation);
        if (endAction != null) {
            endAction.run();
        }
        if (cancelled) {
            return;
        }
        TouchHelper mItemTouchHelper = helper;
        final RecyclerView recyclerView = mItemTouchHelper.recyclerView;
        ViewHolder viewHolder = target;
        if (recyclerView == null || !recyclerView.C0) {
            return;
        }
        if (animationType <= 0) {
            mItemTouchHelper.callback.clearView(recyclerView, viewHolder);
        } else {
            mItemTouchHelper.pendingRemovalViews.add(viewHolder.itemView);
            pendingCleanup = true;
            if (animationType > 0) {
                // The task is posted to the RecyclerView rather than run here, so it runs after
                // this callback returns.
                mItemTouchHelper.recyclerView.post(new PostedTask(helper, animationType, 3, this));
            }
        }
        // The overdraw reference is dropped when it points at this target row.
        if (mItemTouchHelper.overdrawChild == viewHolder.itemView) {
            View view = viewHolder.itemView;
            if (view == mItemTouchHelper.overdrawChild) {
                mItemTouchHelper.overdrawChild = null;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // ValueAnimator calls onAnimationEnd after onAnimationCancel, so a cancel also reaches the
        // end handling, with fraction already at 1.
        fraction = 1f;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
