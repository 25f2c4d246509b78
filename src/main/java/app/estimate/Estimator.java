package app.estimate;

import java.util.Map;

/**
 * The trip estimations of an order: for each status pair, the estimations under each payment
 * method (a map of PaymentMethod to a collection of TripEstimation). A status pair with no entry
 * has no estimations.
 */
public final class Estimator {
    public final Map byStatus;

    public Estimator(Map byStatus) {
        this.byStatus = byStatus;
    }
}
