/*
 * Handles the streams of a CustomerCancelOrderFlow, with kind choosing the reaction. Kind 0 closes
 * the flow on any emission. Kind 1 watches order status updates: it closes the flow on abandoned
 * or restarted states, and otherwise reports cancellations and records the latest status. Kind 2
 * shows the allowed cancellation reasons and warns about repeated cancellations, stating which
 * company contact channels exist. Every other kind handles a fee confirmation result: it hides the
 * progress indicator, then either reports failure or asks the customer to confirm the fee.
 */
package app.customer2;

import fees.FeeConfirmationResult;
import app.core2.CollectionUtils;
import app.messages.CancellationInfoResponse;
import app.messages.Company;
import app.order.ui.CancellationCommand;
import app.order.ui.CancelledOrderInfo;
import app.order.ui.CompanyChannels;
import ixlelor.IxleLor;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.reactive.functions.Consumer2;
import app.ride.RideStates;

import java.util.Collections;
import java.util.List;

public final class OrderCancellationHandler implements Consumer2 {
    public final int kind;
    public final CustomerCancelOrderFlow presenter;

    public OrderCancellationHandler(CustomerCancelOrderFlow customerCancelOrderFlow, int i) {
        this.kind = i;
        this.presenter = customerCancelOrderFlow;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                IxleLor ixleLor = (IxleLor) obj;
                // The update's contents are not read; any emission closes the flow.
                this.presenter.finish2();
                return;
            }
            case 1: {
                IxleLor ixleLor = (IxleLor) obj;
                CustomerCancelOrderFlow customerCancelOrderFlow = this.presenter;
                OrderStatus status = ixleLor.getStatus();
                // A restarted search after the ride started also closes the flow.
                if (!RideStates.passengerAbandonedStates.contains(status) && (customerCancelOrderFlow.orderType != OrderStatus.STARTED || status != OrderStatus.SEARCH)) {
                    if (RideStates.cancelledStates.contains(status)) {
                        // The cancellation info comes from the update just received, not from the
                        // flow's starting order.
                        IxleLor ixleLor2 = ixleLor;
                        CancelledOrderInfo cancelledOrderInfo = new CancelledOrderInfo(ixleLor2.getStatus(), ixleLor2.getNoPassengerCancellation(), ixleLor2.getPendingRecord().cancelledBy, ixleLor2.getPendingRecord().cancelReason);
                        CancellationCommand cancellationCommand = CancellationCommand.NOTIFY_ORDER_CANCELLED;
                        customerCancelOrderFlow.emitEventWithData(cancellationCommand, cancelledOrderInfo);
                    }
                    // The recorded status is updated for cancelled statuses too, so the next
                    // update is compared against the most recent one.
                    customerCancelOrderFlow.orderType = status;
                    return;
                }
                customerCancelOrderFlow.finish2();
                return;
            }
            case 2: {
                CancellationInfoResponse cancellationInfoResponse = (CancellationInfoResponse) obj;
                CustomerCancelOrderFlow customerCancelOrderFlow2 = this.presenter;
                IxleLor ixleLor3 = customerCancelOrderFlow2.flowArgs;
                List list = cancellationInfoResponse.allowedReasons;
                // A null reason list becomes empty, so SHOW_ITEMS always receives a list.
                if (list == null) {
                    list = Collections.emptyList();
                }
                CancellationCommand cancellationCommand2 = CancellationCommand.SHOW_ITEMS;
                customerCancelOrderFlow2.emitEventWithData(cancellationCommand2, list);
                if (cancellationInfoResponse.cancellationWarningHappened) {
                    Company company = ixleLor3.getCompany();
                    // A flow order without a company passes null for the phone and the email.
                    boolean hasText = CollectionUtils.hasText(company == null ? null : company.phone);
                    Company company2 = ixleLor3.getCompany();
                    boolean hasText2 = CollectionUtils.hasText(company2 != null ? company2.email : null);
                    CompanyChannels companyChannels = new CompanyChannels(hasText, hasText2);
                    CancellationCommand cancellationCommand3 = CancellationCommand.NOTIFY_MANY_CANCELLATIONS;
                    customerCancelOrderFlow2.emitEventWithData(cancellationCommand3, companyChannels);
                    return;
                }
                return;
            }
            default: {
                FeeConfirmationResult feeConfirmationResult = (FeeConfirmationResult) obj;
                CustomerCancelOrderFlow customerCancelOrderFlow3 = this.presenter;
                CancellationCommand cancellationCommand4 = CancellationCommand.SHOW_ORDER_CANCELLING_PROGRESS;
                // The progress indicator is hidden for every result; results other than FAILED and
                // CONFIRM_FEE_REQUIRED do nothing further.
                customerCancelOrderFlow3.emitEventWithData(cancellationCommand4, Boolean.FALSE);
                if (feeConfirmationResult == FeeConfirmationResult.FAILED) {
                    CancellationCommand cancellationCommand5 = CancellationCommand.SHOW_ORDER_CANCELLATION_FAILED;
                    customerCancelOrderFlow3.emitEvent(cancellationCommand5);
                    return;
                } else if (feeConfirmationResult == FeeConfirmationResult.CONFIRM_FEE_REQUIRED) {
                    // The fee shown for confirmation comes from the flow's selected cancel reason,
                    // not from the result.
                    Money fee = customerCancelOrderFlow3.cancelReason.fee;
                    CancellationCommand cancellationCommand6 = CancellationCommand.REQUEST_FEE_CONFIRMATION;
                    customerCancelOrderFlow3.emitEventWithData(cancellationCommand6, fee);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
