/*
 * owner.delegate must be a ScreenHost, as each run casts it: kind 0 updates scheduler, 1
 * transformer, 2 validator, and every other value repository.
 */
package app.routing2;

import app.flow.ScreenHandler;
import app.screen.ScreenHost;

/**
 * Calls update(null) on one of the host's four values, chosen by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ScreenHandler owner;

    public DispatchRunnable(ScreenHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ScreenHost) owner.delegate).scheduler.update(null);
                return;
            case 1:
                ((ScreenHost) owner.delegate).transformer.update(null);
                return;
            case 2:
                ((ScreenHost) owner.delegate).validator.update(null);
                return;
            default:
                ((ScreenHost) owner.delegate).repository.update(null);
                return;
        }
    }
}
