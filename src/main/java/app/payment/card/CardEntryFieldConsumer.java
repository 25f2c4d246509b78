/*
 * Consumer used by CardEntryConsumer to copy a received code into the controller. Kind 0 sets the
 * phone country, and any other kind sets the billing address, then updates the enabled state and
 * refreshes the form.
 */
package app.payment.card;

import app.ui.events.CardScanAction;

import java.util.function.Consumer;

import app.imaging.PhoneCode;

// Stores the received value in the controller field selected by kind.
public final class CardEntryFieldConsumer implements Consumer {
    public final int kind;
    public final AddCreditCardController presenter;

    public CardEntryFieldConsumer(AddCreditCardController addCreditCardController, int i) {
        this.kind = i;
        this.presenter = addCreditCardController;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        PhoneCode phoneCode = (PhoneCode) obj;
        if (i != 0) {
            this.presenter.billingAddress = phoneCode;
            this.presenter.updateAddCardEnabled();
            this.presenter.refreshForm();
        } else if (this.presenter.phoneCountry != phoneCode) {
            this.presenter.phoneCountry = phoneCode;
            this.presenter.sendActionWithValue(CardScanAction.SET_PHONE_CODE, phoneCode);
        }
    }
}
