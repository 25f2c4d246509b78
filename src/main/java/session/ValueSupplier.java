/*
 * Supplier over a BaseClient's current screen event, read from holder.source on each get, so
 * results follow later changes to it.
 */
package session;

import java.util.function.Supplier;

import app.screens.ScreenEvent;

public final class ValueSupplier implements Supplier {
    public final int mode;
    public final BaseClient owner;

    public ValueSupplier(BaseClient baseClient, int mode) {
        this.mode = mode;
        this.owner = baseClient;
    }

    // Mode 0 supplies the current event, any other mode whether one is present.
    public final Object get() {
        switch (this.mode) {
            case 0:
                return (ScreenEvent) this.owner.holder.source;
            default:
                // The boolean is autoboxed; with no event held, mode 0 gives null and this branch
                // gives false.
                return (ScreenEvent) this.owner.holder.source != null;
        }
    }
}
