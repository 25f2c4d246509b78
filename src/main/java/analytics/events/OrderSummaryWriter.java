/*
 * Fills an EventParams object with analytics parameters for one order, in one of two layouts
 * chosen by the constructor used. The constructor taking OrderDetails builds kind 0, an order
 * summary with route, payment, promo, estimate and search mode. The constructor taking an IxleLor
 * builds kind 1, cancellation details with status, reason and who cancelled. Both layouts also set
 * the params' amount and currency fields alongside the named values.
 */
package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

import app.core2.CollectionUtils;
import app.core2.FormatUtils;
import app.payment6.Address2;
import app.payment6.CancelReason;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.format.AmountFormatter;
import app.messages.OrderDetails;
import app.messages.Tariff;
import ixlelor.IxleLor;
import app.permission.PermissionResolver;
import search.SearchState;

/**
 * Publishes the order summary (kind 0) or the cancellation details (kind 1) of an order
 */
public final class OrderSummaryWriter implements Consumer {
    /**
     * The three Object fields hold different types per kind, so their names fit only kind 1: in
     * kind 0, subject is OrderDetails, cancelDetails an Address2 and fare a SearchState, and
     * accept casts them back according to kind.
     */
    public final boolean preOrder;
    public final Object subject;
    public final Money estimate;
    public final Object fare;
    public final Object cancelDetails;
    public final int kind;

    /**
     * Create a new OrderSummaryWriter instance
     * @param preOrder whether this is a pre-order or not
     */
    public OrderSummaryWriter(boolean preOrder, IxleLor order,
                              PermissionResolver reason, Double cents,
                              Money money) {
        // Kind 1: subject is a IxleLor, cancelDetails a PermissionResolver, and fare a
        // Double that may be null.
        kind = 1;
        this.preOrder = preOrder;
        subject = order;
        cancelDetails = reason;
        fare = cents;
        estimate = money;
    }

    /**
     * Create a new OrderSummaryWriter instance
     * @param preOrder whether this is a pre-order or not
     */
    public OrderSummaryWriter(OrderDetails order,
                              boolean preOrder, Address2 address,
                              Money money, SearchState search) {
        kind = 0;
        subject = order;
        this.preOrder = preOrder;
        cancelDetails = address;
        estimate = money;
        fare = search;
    }

    @Override
    public final void accept(Object o) {
        EventParams writer = (EventParams) o;
        switch (kind) {
            // Kind 0 dereferences orderDetails and search without checks, so both must be
            // non-null; address may be null and then counts as no entrance.
            case 0: {
                OrderDetails orderDetails = (OrderDetails) subject;
                Address2 address = (Address2) cancelDetails;
                SearchState search = (SearchState) fare;
                // More than one waypoint counts as having a drop-off, so a count of 2 gives yes
                // and a count of 1 gives no.
                writer.putString("dropoff address", orderDetails.getWaypointCount() > 1 ? "yes" : "no");
                writer.putString("schedule type", preOrder ? "pre-order" : "regular");
                writer.putValue(orderDetails.vehicleType, "service type");
                writer.putString("payment types", CollectionUtils.join(orderDetails.paymentMethodTypes));
                // Fill out entrance status
                boolean withPremise = (address != null) && !CollectionUtils.isBlank(address.premise);
                writer.putString("entrance", withPremise ? "yes" : "no");
                // Promo type
                writer.putString("promo", orderDetails.couponId != null ? "yes" : "no");
                // Estimated cost description
                writer.putString("estimated cost", AmountFormatter.DEFAULT.formatRounded(estimate));
                // For amount, use estimate
                writer.putNumber("estimated cost amount", FormatUtils.amountValue(estimate));
                // Fill out search mode
                writer.putString("search mode", search.options.externalFleet
                        ? "3rd party fleet" : "client fleet");
                // Base amounts based on estimate
                writer.amount = FormatUtils.amountValue(estimate);
                writer.currency = FormatUtils.currencyCode(estimate);
                break;
            }
            // Any kind other than 0 lands here, and the constructors only ever set 0 or 1; the
            // cancel status comes from the resolver's target and the reason from its value.
            default: {
                IxleLor ixleLor = (IxleLor) subject;
                PermissionResolver cancelInfo = (PermissionResolver) cancelDetails;
                Double preTipCent = (Double) fare;
                writer.putString("schedule type", preOrder ? "pre-order" : "regular");
                writer.putValue(ixleLor.getRouteInfo(), "service type");
                Tariff tariff = ixleLor.getOrderData().tariff;
                writer.putString("payment type", CollectionUtils.join(tariff != null ? tariff.paymentMethodTypes : null));
                OrderStatus status = (OrderStatus) cancelInfo.target;
                writer.putValue(status, "cancel status");
                writer.putValue((CancelReason) cancelInfo.value, "reason");
                // Who cancelled, derived from the status position
                int ordinal = status.ordinal();
                writer.putString("source",
                        ordinal != 0
                        ? ordinal != 1 && ordinal != 2 ? ordinal != 4 && ordinal != 5 ? status.toString() : "passenger"
                        : "driver" : "dispatch");
                // Status is only reported when the order's current status differs from the cancel
                // status; when they are the same, null is passed.
                OrderStatus newStatus = ixleLor.getStatus() != status ?
                        ixleLor.getStatus() : null;
                writer.putValue(newStatus, "status");
                // A null fare yields an amount of 0.0 rather than failing on unboxing.
                writer.amount = preTipCent == null ? 0.0 : preTipCent.doubleValue();
                writer.currency = FormatUtils.currencyCode(estimate);
                break;
            }
        }
    }
}
