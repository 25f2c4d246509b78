/*
 * Routes results from the fares screen's subscriptions back to the screen as commands: a loaded
 * service icon becomes SHOW_SERVICE_IMAGE, and each cost estimator update becomes
 * SHOW_ESTIMATION_COST.
 */
package app.fares;

import estimation.CostEstimate;
import estimation.CostEstimator;

import functions.Consumer;

import icons.IconResource;

import order.EstimationCost;
import app.order.ui.ServiceCommand;

import java.util.Optional;

// Mode 0 forwards the service icon, any other mode the optional cost estimator.
public final class ResultDispatcher
implements Consumer {
    public final int mode;
    public final CustomerFaresScreen screen;

    public ResultDispatcher(CustomerFaresScreen customerFaresScreen, int n) {
        this.mode = n;
        this.screen = customerFaresScreen;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                IconResource iconResource = (IconResource)object;
                ServiceCommand serviceCommand = ServiceCommand.SHOW_SERVICE_IMAGE;
                this.screen.send(serviceCommand, iconResource);
                return;
            }
            default: {
                // SHOW_ESTIMATION_COST is sent on every update, with null when the Optional is
                // empty, estimation is disabled for the screen, or estimate returns null.
                Optional optional = (Optional)object;
                EstimationCost estimationCost = null;
                CostEstimator estimator = (CostEstimator)optional.orElse(null);
                CustomerFaresScreen customerFaresScreen = this.screen;
                if (estimator != null && customerFaresScreen.estimationEnabled) {
                    CostEstimate estimate = estimator.estimate(customerFaresScreen.serviceInfo, customerFaresScreen.paymentInfo);
                    if (estimate != null) {
                        estimationCost = new EstimationCost(estimate.minAmount, estimate.maxAmount, estimate.currency);
                    }
                }
                customerFaresScreen.send(ServiceCommand.SHOW_ESTIMATION_COST, estimationCost);
                return;
            }
        }
    }
}
