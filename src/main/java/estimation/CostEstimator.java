package estimation;

import java.util.Collection;

import app.ride.StatusPair;

/**
 * Estimates what a ride of one service would cost, as the fares screen asks it each time an
 * estimator arrives: given the service and the payment entries its tariffs offer, the cost range,
 * or null when no estimate can be given.
 */
public interface CostEstimator {
    CostEstimate estimate(StatusPair service, Collection payments);
}
