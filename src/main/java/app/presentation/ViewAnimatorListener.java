/*
 * One animator listener serves two uses, picked by kind. Kind 0 resets a TextView's text colour
 * when the animation ends; any other kind finishes a swipe on a SwipeUnderlayDecoration and then
 * runs an ActionDispatcher. Only the end callback acts: cancel, repeat and start do nothing for
 * every kind.
 */
package app.presentation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.colors.ColorDefaults;
import app.swipe.SwipeUnderlayDecoration;
import app.swipe.SwipeUnderlayDrawer;
import app.telemetry.ActionDispatcher;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * The type of target depends on kind: a TextView for 0, a SwipeUnderlayDecoration otherwise.
     * payload is a Context for 0 and an ActionDispatcher otherwise. A mismatch fails with
     * ClassCastException when the animation ends.
     */
    public final Object target;
    public final Object payload;

    public ViewAnimatorListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTextColor(ColorDefaults.defaultTextColor.resolve((Context) this.payload));
                return;
            default:
                // Resets the item view, passes the decoration to the RecyclerView's e0, and marks
                // the holder swiped. Only then does it run the dispatcher, so the dispatcher sees
                // the finished swipe state.
                SwipeUnderlayDecoration decoration = (SwipeUnderlayDecoration) this.target;
                SwipeUnderlayDrawer drawer = (SwipeUnderlayDrawer) decoration.helperLazy.getValue();
                View view = decoration.itemView;
                drawer.getClass();
                SwipeUnderlayDrawer.resetView(view);
                decoration.recyclerView.e0(decoration);
                decoration.viewHolder.setSwiped(true);
                ((ActionDispatcher) this.payload).run();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
    }

    private final void onCancelHook(Animator animator) {
    }

    private final void onEndHook(Animator animator) {
    }

    private final void onRepeatHook(Animator animator) {
    }

    private final void onStartHook(Animator animator) {
    }

    private final void onDismissHook(Animator animator) {
    }

    private final void onFinishHook(Animator animator) {
    }
}
