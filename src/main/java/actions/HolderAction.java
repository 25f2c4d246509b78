package actions;

import app.holder2.TaggedHolder;
import screens.SelectionViewModel;
import ui.ScreenStateKey;

/**
 * An action run on a tagged holder's target once a completion finishes; the tag picks the step.
 * 26: the selection is taken, so the selection screen's progress goes.
 */
public final class HolderAction implements functions.Action {
    public final TaggedHolder holder;
    public final int tag;

    public HolderAction(TaggedHolder holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 26:
                ((SelectionViewModel) holder.target).setState(ScreenStateKey.SHOW_PROGRESS, false);
                return;
            default:
                return;
        }
    }
}
