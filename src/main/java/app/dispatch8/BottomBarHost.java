package app.dispatch8;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bottombar.BottomBarAnimator;

/**
 * Hosts the bottom bars of one screen in the coordinator layout that holds its content. One bar
 * is shown at a time: showing a bar takes away the one shown before. The bar shown now is state,
 * held in BaseCardInfo, as ClickHandler reads it there.
 */
public final class BottomBarHost extends BaseCardInfo {
    public final CoordinatorLayout container;
    public final Activity owner;

    /**
     * True when the screen's content does not fit the system windows (its no-internet bar is
     * enabled), so a bar keeps clear of the navigation bar itself.
     */
    public final boolean adjustLayout;

    /** What runs once the bar shown now is hidden; null for none. */
    public Runnable onHidden;

    public final BarController barController = new BarController();

    public BottomBarHost(CoordinatorLayout container, Activity owner, boolean adjustLayout) {
        this.container = container;
        this.owner = owner;
        this.adjustLayout = adjustLayout;
    }

    /** Shows and hides the host's bars. */
    public final class BarController {

        /**
         * Puts the animator's bar at the bottom of its parent in place of the bar shown before;
         * onHidden, if given, runs once this bar is hidden.
         */
        public void show(BottomBarAnimator animator, Runnable onHidden) {
            hide();
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            animator.getParent().addView(animator.getView(), params);
            animator.setShowing(true);
            state = animator;
            BottomBarHost.this.onHidden = onHidden;
        }

        /**
         * Hides the bar shown now, then runs its onHidden unless the bar's own action took over
         * (mode 1); nothing happens when no bar is shown.
         */
        public void hide() {
            BottomBarAnimator current = state;
            if (current == null) {
                return;
            }
            Runnable completion = onHidden;
            state = null;
            onHidden = null;
            current.setShowing(false);
            current.hideWithAnimation(View.GONE);
            if (completion != null && current.getMode() != 1) {
                completion.run();
            }
        }
    }
}
