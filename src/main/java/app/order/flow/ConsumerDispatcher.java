/*
 * Consumer bound to a ConfirmOrderController, where kind picks the job. Kind 0 receives a
 * Runnable, keeps it as the pending action and starts watching the controller's state tracker. Any
 * other kind applies the first value of a StatusPair to the controller.
 */
package app.order.flow;

import java.util.function.Consumer;

import app.queue.DispatchRunnable;

import app.order.confirm.ConfirmOrderController;

import app.ride.StatusPair;

import disposable.Disposable;

import helpers.Functions;

public final class ConsumerDispatcher implements Consumer {
    public final ConfirmOrderController viewModel;
    public final int kind;

    public ConsumerDispatcher(ConfirmOrderController orderPresenter, int messageType) {
        this.kind = messageType;
        this.viewModel = orderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            default: {
                StatusPair event = (StatusPair) obj;
                ConfirmOrderController orderPresenter = this.viewModel;
                orderPresenter.applyState(event.first);
                return;
            }
            case 0: {
                Runnable pendingAction = (Runnable) obj;
                ConfirmOrderController orderPresenter2 = this.viewModel;
                // The action is stored on the controller and also passed to DispatchRunnable 29.
                // Each value of the chained stream goes to OrderCreateHandler kind 10, which posts
                // REQUEST_LOCATION_SERVICES. The subscription joins the controller's disposables.
                orderPresenter2.pendingAction = pendingAction;
                Disposable[] disposables = {orderPresenter2.stateTracker.observe()
                        .chain(new DispatchRunnable(29, orderPresenter2, pendingAction))
                        .subscribe(new OrderCreateHandler(orderPresenter2, 10), Functions.ERROR_CONSUMER,
                                Functions.EMPTY_ACTION)};
                orderPresenter2.disposables.addAll(disposables);
                return;
            }
        }
    }
}
