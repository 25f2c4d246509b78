package app.order.ui;

import app.payment6.CancelReason;
import app.payment6.Money;
import app.payment6.OrderStatus;

/**
 * What the trip screen shows for a cancelled trip: its status, the reason, the amount charged and
 * the charge's description.
 */
public final class OrderCancelledData {
    public final OrderStatus status;
    public final CancelReason reason;
    public final Money amount;
    public final String description;

    public OrderCancelledData(OrderStatus status, CancelReason reason, Money amount, String description) {
        this.status = status;
        this.reason = reason;
        this.amount = amount;
        this.description = description;
    }
}
