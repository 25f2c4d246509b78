/*
 * Click listener that sets the bottom bar animator to mode 1 and then runs the account's action.
 * The mode change always comes before the action.
 */
package app.dispatch8;

import android.view.View;

import bottombar.BottomBarAnimator;

public final class ClickHandler implements View.OnClickListener {
    public final BaseCardInfo screen;
    public final BottomBarAnimator tracker;
    public final Account actions;

    public ClickHandler(BaseCardInfo screen, BottomBarAnimator tracker, Account actions) {
        this.screen = screen;
        this.tracker = tracker;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        this.screen.state.getClass();
        this.tracker.setMode(1);
        this.actions.action.run();
    }
}
