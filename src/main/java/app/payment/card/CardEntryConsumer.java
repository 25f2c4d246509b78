/*
 * One callback class reused for several add-card streams. Each instance's kind fixes how the
 * incoming value is cast and which controller updates follow, so a wrong pairing of kind and value
 * fails with ClassCastException.
 */
package app.payment.card;

import app.ui.events.CardScanAction;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import checkout.PaymentMethodFlags;

// Runs one of several controller callbacks, selected by kind.
public final class CardEntryConsumer implements h90.f_2 {
    public final int kind;
    public final AddCreditCardController presenter;

    public CardEntryConsumer(AddCreditCardController addCreditCardController, int i) {
        this.kind = i;
        this.presenter = addCreditCardController;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // A present value goes to a field consumer of kind 1, which stores it as the billing
            // address. An empty Optional changes nothing.
            case 0:
                ((Optional) value).ifPresent(new CardEntryFieldConsumer(this.presenter, 1));
                return;
            // A field consumer of kind 0 stores the value as the phone country instead.
            case 1:
                ((Optional) value).ifPresent(new CardEntryFieldConsumer(this.presenter, 0));
                return;
            case 2:
                this.presenter.handleAddCardResults((List) value);
                return;
            // Failures are logged and then reported as an empty result list, so the controller
            // handles an error the same way as a lookup that found nothing.
            case 3:
                Throwable error = (Throwable) value;
                AddCreditCardController failedController = this.presenter;
                failedController.logger.logError(error);
                failedController.handleAddCardResults(Collections.EMPTY_LIST);
                return;
            case 4:
                f90.c_2 disposable = (f90.c_2) value;
                this.presenter.sendActionWithValue(CardScanAction.SHOW_PRELOAD_PROGRESS, Boolean.TRUE);
                return;
            // Any kind above 4 or below 0 treats the value as form rules. They are stored before
            // refreshForm, so both the refresh and the focus check below read the new rules.
            default:
                PaymentMethodFlags rules = (PaymentMethodFlags) value;
                AddCreditCardController updatedController = this.presenter;
                updatedController.cardFormRules = rules;
                updatedController.refreshForm();
                AddCreditCardController focusController = this.presenter;
                PaymentMethodFlags currentRules = focusController.cardFormRules;
                // Focus moves to the card number only when the rules ask for it and skipping is
                // not allowed.
                if (currentRules != null && currentRules.focusCardNumber && !focusController.allowSkip) {
                    focusController.sendAction(CardScanAction.REQUEST_FOCUS_ON_CARD_NUMBER);
                }
                this.presenter.showPostalCodeField();
                this.presenter.updateAddCardEnabled();
                this.presenter.resumePendingRequest();
                return;
        }
    }
}
