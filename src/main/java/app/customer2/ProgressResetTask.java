/*
 * Runnable task that resets loading state on the trips presenter; kind selects which part it
 * resets.
 */
package app.customer2;

import app.order.ui.WalletAction;
import app.order.ui.WalletEvent;

public final class ProgressResetTask implements h90.a_2 {
    public final int kind;
    public final CustomerTripsPresenter owner;

    public ProgressResetTask(CustomerTripsPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int value = kind;
        // Non-zero kinds reset lastTripId, the value OrdersHandler kind 3 stores, back to 0.
        if (value != 0) {
            owner.lastTripId = 0L;
            return;
        }
        // Kind 0 drops the pending load and sends an event that hides the progress indicator.
        owner.pendingLoad = null;
        owner.sendEvent(new WalletEvent(WalletAction.SHOW_PROGRESS, false));
    }

}
