/*
 * Adapts TopUpConfirmationPresenter.processTopUp into a function that takes a BookingSnapshot and
 * returns its result, using the payment method fixed at construction. Mode 0 first saves the
 * booking id under PAYMENT_ORDER_ID; all other modes make only the processTopUp call.
 */
package app.flow2;

import app.payment4.BookingSnapshot;
import app.messages.PaymentMethod3;

public final class PaymentStepFunction implements h90.j_2 {
    /**
     * Only 0 differs; every other value, including negatives, takes the plain processTopUp path.
     */
    public final int mode;
    public final TopUpConfirmationPresenter owner;
    public final PaymentMethod3 paymentMethod;

    public PaymentStepFunction(TopUpConfirmationPresenter topUpConfirmationPresenter, PaymentMethod3 topUpMethod,
                               int mode) {
        this.mode = mode;
        this.owner = topUpConfirmationPresenter;
        this.paymentMethod = topUpMethod;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.mode) {
            case 0:
                BookingSnapshot bookingSnapshot = (BookingSnapshot) obj;
                // The id is written before processTopUp runs, so it is stored whatever the
                // top-up's outcome.
                this.owner.orderIdStore.storage.putString("PAYMENT_ORDER_ID", bookingSnapshot.id.toString());
                return this.owner
                        .processTopUp(bookingSnapshot, this.paymentMethod);
            case 1:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
            case 2:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
            case 3:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
            case 4:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
            case 5:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
            default:
                return this.owner
                        .processTopUp(
                                (BookingSnapshot) obj,
                                this.paymentMethod);
        }
    }
}
