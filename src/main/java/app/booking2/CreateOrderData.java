package app.booking2;

import java.util.Optional;

/**
 * Input of the order creation stream: the order details, once known, and the passenger's decision
 * on creating the order (true to create, false to decline). Creation starts only when both are
 * present.
 */
public final class CreateOrderData {
    public final Optional orderDetails;
    public final Optional userDecision;

    public CreateOrderData(Optional orderDetails, Optional userDecision) {
        this.orderDetails = orderDetails;
        this.userDecision = userDecision;
    }

    /** True when both the details and the decision are present. */
    public final boolean isComplete() {
        return orderDetails.isPresent() && userDecision.isPresent();
    }

    @Override
    public final String toString() {
        return "CreateOrderData{orderDetails=" + orderDetails + ", userDecision=" + userDecision + "}";
    }
}
