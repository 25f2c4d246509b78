/*
 * Runnable that casts the target handler's host to ScreenHost and sets one of its values to null:
 * the scheduler for kind 0, the validator for any other kind.
 */
package app.async;

import app.flow.ScreenHandler;

import app.screen.ScreenHost;

public final class DelayedNotifier implements Runnable {
    public final int kind;
    public final ScreenHandler target;

    public DelayedNotifier(final ScreenHandler target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ScreenHost) target.host).scheduler.setValue(null);
                break;
            }
            default: {
                ((ScreenHost) target.host).validator.setValue(null);
                break;
            }
        }
    }
}
