/*
 * Runs a deferred presenter step chosen by the integer code given at construction. Codes 0 and 2
 * hide the processing progress and code 1 closes the screen.
 */
package app.trip;

import functions.Action;

import app.order.ui.TripCommand;

import app.ride.RideStates;

import app.payment6.OrderStatus;

public final class DeferredPresenterAction implements Action {

    public final int action;
    public final CustomerTripScreen presenter;

    public DeferredPresenterAction(CustomerTripScreen presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (action == 0) {
            presenter.setViewState(TripCommand.SHOW_PROCESSING_PROGRESS, false);
            return;
        }
        if (action == 1) {
            presenter.closeScreen();
            return;
        }

        if (action == 2) {
            presenter.setViewState(TripCommand.SHOW_PROCESSING_PROGRESS, false);
            return;
        }

        CustomerTripScreen presenter2 = this.presenter;
        OrderStatus orderStatus = presenter2.tripData.getOrderStatus();
        // Any other code closes the screen only when the trip's order status is in neither the
        // active nor the searching ride-state set.
        if (!RideStates.activeStates.contains(orderStatus) && !RideStates.searchingStates.contains(orderStatus)) {
            presenter2.closeScreen();
        }

    }

}
