/*
 * Runnable that forwards one fixed card-scan action to the add-card controller each time it runs.
 * The int given at construction picks the action.
 */
package app.payment.card;

import app.ui.events.CardScanAction;

// Sends one of two card actions to the controller, selected by kind.
public final class CardEntryAction implements Runnable {
    public final int kind;
    public final AddCreditCardController presenter;

    public CardEntryAction(AddCreditCardController addCreditCardController, int i) {
        this.kind = i;
        this.presenter = addCreditCardController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Only kind 0 sends the permission prompt. Any other value, negatives included, starts a
        // scan.
        if (i == 0) {
            this.presenter.sendAction(CardScanAction.SHOW_PERMISSION_REQUIRED);
        } else {
            this.presenter.sendAction(CardScanAction.SCAN_CARD);
        }
    }
}
