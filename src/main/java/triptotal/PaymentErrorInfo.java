package triptotal;

import app.payment6.Money;

/**
 * A payment outcome to show: the amount paid so far, the kind of message (3 for a rejection) and,
 * for a rejection, the name of the method that was rejected.
 */
public final class PaymentErrorInfo {
    public final Money paidAmount;
    public final int kind;
    public final String paymentName;

    public PaymentErrorInfo(Money paidAmount, int kind, String paymentName) {
        this.paidAmount = paidAmount;
        this.kind = kind;
        this.paymentName = paymentName;
    }
}
