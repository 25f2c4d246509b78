package app.dispatch8;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bottombar.BottomBarAnimator;

/**
 * Hosts the bottom bars of one screen in the coordinator layout that holds its content. One bar
 * is shown at a time: showing a bar takes away the one shown before. {@link #bar} is the same
 * controller as {@link #barController}, under the name its hiding callers use.
 */
public final class BottomBarHost {
    public final CoordinatorLayout container;
    public final Activity owner;

    /**
     * True when the screen's content does not fit the system windows (its no-internet bar is
     * enabled), so a bar keeps clear of the navigation bar itself.
     */
    public final boolean adjustLayout;

    /** The bar shown now; null when none is. */
    public BottomBarAnimator state;

    public final BarController barController = new BarController();
    public final BarController bar = barController;

    public BottomBarHost(CoordinatorLayout container, Activity owner, boolean adjustLayout) {
        this.container = container;
        this.owner = owner;
        this.adjustLayout = adjustLayout;
    }

    /** Shows and hides the host's bars. */
    public final class BarController {

        /**
         * Puts the animator's bar at the bottom of its parent in place of the bar shown before, then
         * runs onShown, if given.
         */
        public void show(BottomBarAnimator animator, Runnable onShown) {
            hide();
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            animator.getParent().addView(animator.getView(), params);
            animator.setShowing(true);
            state = animator;
            if (onShown != null) {
                onShown.run();
            }
        }

        /** Hides the bar shown now; nothing happens when none is. */
        public void hide() {
            BottomBarAnimator current = state;
            if (current == null) {
                return;
            }
            state = null;
            current.setShowing(false);
            current.hideWithAnimation(View.GONE);
        }
    }
}
