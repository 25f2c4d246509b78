/*
 * Completion action for the add-card controller. Kind 0 forgets the pending request, and any other
 * kind turns off the preload progress that CardEntryConsumer kind 4 turns on.
 */
package app.payment.card;

import app.ui.events.CardScanAction;

// Clears the pending request or hides the preload progress, selected by kind.
public final class CardEntryResetAction implements h90.a_2 {
    public final int kind;
    public final AddCreditCardController presenter;

    public CardEntryResetAction(AddCreditCardController addCreditCardController, int i) {
        this.kind = i;
        this.presenter = addCreditCardController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            this.presenter.pendingRequest = null;
        } else {
            this.presenter.sendActionWithValue(CardScanAction.SHOW_PRELOAD_PROGRESS, Boolean.FALSE);
        }
    }
}
