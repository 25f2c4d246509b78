package app.order.ui;

/**
 * The estimated cost shown for one service class.
 */
public final class ServiceClassCost {
    public final EstimationInfo estimate;

    public ServiceClassCost(EstimationInfo estimate) {
        this.estimate = estimate;
    }
}
