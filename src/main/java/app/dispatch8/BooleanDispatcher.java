/*
 * Runnable that hands a fixed Boolean to a ListenerAdapter. Kind 0 sends TRUE and every other kind
 * sends FALSE, so an unexpected kind yields FALSE instead of failing.
 */
package app.dispatch8;

import app.customer2.ListenerAdapter;

public final class BooleanDispatcher implements Runnable {
    public final int kind;
    public final ListenerAdapter consumer;

    public BooleanDispatcher(ListenerAdapter consumer, int event) {
        this.kind = event;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                consumer.accept(Boolean.FALSE);
                return;
            case 0:
                Boolean status = Boolean.TRUE;
                this.consumer.accept(status);
                return;
        }
    }
}
