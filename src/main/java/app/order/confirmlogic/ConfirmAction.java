package app.order.confirmlogic;

import app.order.confirm.ConfirmOrderController;

/**
 * Actions of the order confirmation screen, picked by kind. Kind 1 ends a confirmation that went
 * through: the flow that owns the screen is completed.
 */
public final class ConfirmAction implements h90.a_2 {
    public final ConfirmOrderController controller;
    public final int kind;

    public ConfirmAction(ConfirmOrderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                controller.parentFlow.complete();
                return;
            default:
                throw new IllegalStateException("No confirmation action of kind " + kind);
        }
    }
}
