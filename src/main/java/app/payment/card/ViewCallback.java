package app.payment.card;

import app.ui.events.CardScanAction;

/**
 * Outcomes of the camera permission asked for before a card scan, picked by kind: kind 1 (granted)
 * tells the view to scan the card, kind 0 (denied) tells it that the permission is required.
 */
public final class ViewCallback implements Runnable {
    public final AddCreditCardController controller;
    public final int kind;

    public ViewCallback(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                controller.emitEvent(CardScanAction.SHOW_PERMISSION_REQUIRED);
                return;
            case 1:
                controller.emitEvent(CardScanAction.SCAN_CARD);
                return;
            default:
                throw new IllegalStateException("No card scan callback of kind " + kind);
        }
    }
}
