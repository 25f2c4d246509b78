/*
 * PermissionResolver built from an order status and a cancel reason. It adds a mutable Money field
 * that the constructor leaves null.
 */
package fees;

import app.payment6.CancelReason;
import app.payment6.Money;
import app.payment6.OrderStatus;

import app.permission.PermissionResolver;

public final class FeeSessionState extends PermissionResolver {
    public Money session;

    public FeeSessionState(OrderStatus orderStatus, CancelReason cancelReason) {
        super(orderStatus, cancelReason);
    }
}
