package estimation;

import java.util.Collection;

import service.ServiceDescriptor;

/**
 * Estimates what a ride of one service would cost, as the fares screen asks it each time an
 * estimator arrives: given the service and the payment entries its tariffs offer, the cost range,
 * or null when no estimate can be given.
 */
public interface CostEstimator {
    CostEstimate estimate(ServiceDescriptor service, Collection payments);
}
