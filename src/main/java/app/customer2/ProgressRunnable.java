/*
 * Action a cancel-order flow runs as a callback. Modes 0 and 1 each send SHOW_PROGRESS with FALSE
 * to the flow, and any other mode finishes the flow.
 */
package app.customer2;

import app.order.ui.CancellationCommand;
import functions.Action;

public final class ProgressRunnable implements Action {
    public final CustomerCancelOrderFlow owner;
    public final int mode;

    public ProgressRunnable(CustomerCancelOrderFlow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 behave the same; only the default branch ends the flow.
        switch (mode) {
            case 0:
                CancellationCommand command = CancellationCommand.SHOW_PROGRESS;
                Boolean value = Boolean.FALSE;
                owner.sendCommand(command, value);
                break;
            case 1:
                CancellationCommand command2 = CancellationCommand.SHOW_PROGRESS;
                Boolean value2 = Boolean.FALSE;
                owner.sendCommand(command2, value2);
                break;
            default:
                owner.finish();
                break;
        }
    }
}
