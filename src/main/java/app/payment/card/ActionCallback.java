package app.payment.card;

import app.imaging.PhoneCode;
import app.ui.events.CardScanAction;

import java.util.List;

/**
 * Consumers of the add-card screen's requests, picked by kind. Kind 0 takes the billing country
 * picked in the country picker and redraws the cardholder fields; kind 1 takes the picked phone
 * country and shows it. Both then re-check whether a card can be added. Kind 2 takes the results
 * of adding the card at the gateways.
 */
public final class ActionCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final AddCreditCardController controller;
    public final int kind;

    public ActionCallback(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        AddCreditCardController owner = controller;
        switch (kind) {
            case 0:
                owner.billingAddress = (PhoneCode) value;
                owner.showCardholderInfo();
                owner.updateAddCardEnabled();
                return;
            case 1:
                owner.phoneCountry = (PhoneCode) value;
                owner.emitEventWithData(CardScanAction.SET_PHONE_CODE, value);
                owner.updateAddCardEnabled();
                return;
            case 2:
                owner.handleAddCardResults((List) value);
                return;
            default:
                throw new IllegalStateException("No add-card callback of kind " + kind);
        }
    }
}
