/*
 * Feeds values into an AddCreditCardPresenter: index 0 passes a PaymentCard to showCard, and any
 * other index stores PaymentMethodFlags in cardConfig.
 */
package app.customer2;

import checkout.PaymentMethodFlags;
import functions.Consumer;
import app.payment4.PaymentCard;

public final class SwitchConsumer implements Consumer {
    public final int index;
    public final AddCreditCardPresenter target;

    public SwitchConsumer(AddCreditCardPresenter addCreditCardPresenter, int i) {
        this.index = i;
        this.target = addCreditCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The value must match the index; for example, a PaymentCard under index 1 throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                this.target.showCard((PaymentCard) obj);
                return;
            default:
                this.target.cardConfig = (PaymentMethodFlags) obj;
                return;
        }
    }
}
