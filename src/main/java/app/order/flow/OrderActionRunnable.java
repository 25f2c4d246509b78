/*
 * Action run against a ConfirmOrderController and chosen by kind. Kind 0 refreshes the controller,
 * kind 1 starts an order search unless an error state is active, and any other kind pushes FALSE
 * into inProgress.
 */
package app.order.flow;

import app.display.ComposeComponents;

import logging.Logger2;

import java.util.Optional;

import camera.StringFormatter;

import app.order.confirm.ConfirmOrderController;

import functions.Action;

import orderstate.OrderStateSets;

import app.core2.CollectionUtils;

public final class OrderActionRunnable implements Action {
    public final ConfirmOrderController viewModel;

    public final int kind;

    public OrderActionRunnable(ConfirmOrderController orderPresenter, int orderState) {
        this.kind = orderState;
        this.viewModel = orderPresenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                viewModel.inProgress.onNext(Boolean.FALSE);
                return;
            case 0:
                viewModel.refresh();
                return;
            case 1:
                ConfirmOrderController orderPresenter = this.viewModel;
                // If any active state is in the error set, the create command is dropped and only
                // logged with the state tags. Otherwise searchTrigger gets TRUE, which
                // OrderCreateHandler resets to empty when creation fails.
                if (CollectionUtils.containsAny(orderPresenter.activeStates, OrderStateSets.errorStates)) {
                    Logger2 logger = orderPresenter.logger;
                    logger.logThrowable(new UnknownError(StringFormatter.concat(
                            "Order details error on create order command. Tags:\n ",
                            ComposeComponents.formatTags(orderPresenter.activeStates))));
                    return;
                }

                orderPresenter.params.searchTrigger.update(Optional.of(Boolean.TRUE));
                return;
        }
    }
}
