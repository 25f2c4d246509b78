package app.orderstate;

import app.orders.OrderSink;
import app.ordering.PricingModule;
import app.route.RouteHolder;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The order being put together and confirmed: its route, the selections the confirmation screen
 * watches (payment, phone, tariff), the latest details, pickup spot, tariffs and payment options
 * (read with Values.require), whether the price was confirmed, and where the created order goes.
 */
public final class OrderState {
    public final RouteHolder waypoints;
    /** Emits each route point as it changes. */
    public final subjects.CallbackList waypointUpdates = new subjects.CallbackList();
    /** Gives the stream of routes of the order. */
    public final Supplier routeProvider;
    public final StateValue paymentSelection = new StateValue(null);
    public final StateValue phoneSelection = new StateValue(null);
    public final StateValue tariffState = new StateValue(null);
    public final StateValue priceConfirmed = new StateValue(Optional.empty());
    public final StateValue selectedPayment = new StateValue(Optional.empty());
    public final da0.b_2 orderDetails = da0.b_2.M();
    public final da0.b_2 pickupSpot = da0.b_2.M();
    public final da0.b_2 tariffs = da0.b_2.M();
    public final da0.b_2 paymentOptions = da0.b_2.M();
    public final OrderSink orderSink;
    public final PricingModule pricing;

    public OrderState(RouteHolder waypoints, Supplier routeProvider, OrderSink orderSink, PricingModule pricing) {
        this.waypoints = waypoints;
        this.routeProvider = routeProvider;
        this.orderSink = orderSink;
        this.pricing = pricing;
    }

    /**
     * Hands the current details, pickup spot, tariffs and payment options out again, so that what
     * is built from them next (the order's validation) sees the state as it is now.
     */
    public final void refresh() {
        da0.b_2[] values = {orderDetails, pickupSpot, tariffs, paymentOptions};
        for (da0.b_2 value : values) {
            Object current = value.O();
            if (current != null) {
                value.onNext(current);
            }
        }
    }
}
