package action;

import app.ui.BaseScreen;

/**
 * Posted to a screen's handler so a value reaches the screen later, on the handler's thread. Kind
 * 12 hands the value to the screen presenter's receiver, which pushes it to the bound view only
 * when it changed.
 */
public final class DisplayAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DisplayAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            ((BaseScreen) owner).presenter.receiver.update(value);
        }
    }
}
