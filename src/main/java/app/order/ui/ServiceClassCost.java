package app.order.ui;

import app.cost.EstimatedCost;

/**
 * The estimated cost shown for one service class.
 */
public final class ServiceClassCost {
    public final EstimatedCost estimate;

    public ServiceClassCost(EstimatedCost estimate) {
        this.estimate = estimate;
    }
}
