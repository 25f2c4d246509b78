package paymenttags;

import app.payment6.PaymentMethod;

import selection.PaymentSelection;

/**
 * The payment chosen on the card list (CreditCardListHandler): the method and the card it is paid
 * with. The handler stores it as the presenter's payment selection
 * (CustomerPaymentSelectPresenter.paymentMethod), so it is one; it reads the chosen method back
 * from methodType.
 */
public class PaymentMethodTag extends PaymentSelection {
    public PaymentMethodTag(PaymentMethod methodType, Object card) {
        super(methodType, card);
    }
}
