/*
 * Runnable that clears one field of a ScreenHost, passing null: kind 0 clears the validator, and
 * any other kind clears the repository field.
 */
package app.zaltevex.util;

import app.flow.ScreenHandler;
import app.screen.ScreenHost;

public final class ViewClearer implements Runnable {
    public final int kind;
    public final ScreenHandler view;

    public ViewClearer(ScreenHandler screenHandler, int i) {
        this.kind = i;
        this.view = screenHandler;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // host is read when run is called, not when this object is built, so it acts on whatever
        // host the handler holds at that moment.
        ScreenHandler screenHandler = this.view;
        switch (i) {
            case 0:
                ((ScreenHost) screenHandler.host).validator.clear(null);
                return;
            default:
                ((ScreenHost) screenHandler.host).repository.clear(null);
                return;
        }
    }
}
