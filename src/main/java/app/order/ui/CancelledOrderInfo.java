package app.order.ui;

import app.payment6.Money;
import app.payment6.OrderStatus;

/**
 * What the cancel-order flow shows once its order was cancelled: the order's status, the fee for a
 * cancellation without the passenger, who cancelled and why.
 */
public final class CancelledOrderInfo {
    public final OrderStatus status;
    public final Money noPassengerCancellation;
    public final Object cancelledBy;
    public final Object cancelReason;

    public CancelledOrderInfo(OrderStatus status, Money noPassengerCancellation, Object cancelledBy, Object cancelReason) {
        this.status = status;
        this.noPassengerCancellation = noPassengerCancellation;
        this.cancelledBy = cancelledBy;
        this.cancelReason = cancelReason;
    }
}
