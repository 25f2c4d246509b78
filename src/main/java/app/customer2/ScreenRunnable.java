/*
 * Action for an order summary screen. Mode 0 sends SHOW_PROGRESS with FALSE; every other mode
 * calls validatePayment on the screen.
 */
package app.customer2;

import app.order.confirm.CustomerOrderSummaryScreen;
import app.order.ui.OrderScreenAction;
import functions.Action;

public final class ScreenRunnable implements Action {
    public final CustomerOrderSummaryScreen owner;
    public final int mode;

    public ScreenRunnable(CustomerOrderSummaryScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any mode other than 0, not just 1, takes the validatePayment branch.
        switch (mode) {
            case 0:
                OrderScreenAction command = OrderScreenAction.SHOW_PROGRESS;
                Boolean value = Boolean.FALSE;
                owner.sendCommand(command, value);
                break;
            default:
                owner.validatePayment();
                break;
        }
    }
}
