/*
 * Serves as every callback the order-creation pipeline in CreateOrderStream needs, choosing its
 * behaviour by the id given at construction: ids 0, 3 and 4 and the default case go through
 * apply_2, id 2 and the default case go through the one-argument accept, and the two-argument
 * accept clears the stream's pending order. Results travel as KeyValueEntry pairs whose key is the
 * created order id or null and whose value is an OrderOutcome. The steps read and write the owning
 * stream's creating flag and pendingOrder, and report progress through emitState.
 */
package app.order.stream;

import com.google.firebase.messaging.r_2;

import analytics.tracker.CallbackDispatcher;

import app.booking2.StatusRunnable;

import app.core2.KeyValueEntry;

import events.EventBus;

import wc.MultiTaskHolder;

import app.messages.ConfirmOrderCustomerResponse;
import app.messages.OrderErrorCode2;
import app.messages.UpdateOrderStatusResponse;

import app.metadata.DeferredAction;

import app.payment6.CancelReason;
import app.payment6.EntityId;
import app.payment6.OrderStatus;

import app.pending.ErrorResult;

import app.permission.PermissionResolver;

import app.tracking.Tracker;

import e90.l;
import e90.t_2;

import h90.j_2;

public final class CreateOrderStep implements j_2, h90.b_2, h90.f_2 {

    public final int id;
    public final CreateOrderStream stream;

    public CreateOrderStep(CreateOrderStream stream, int id) {
        this.id = id;
        this.stream = stream;
    }

    @Override
    public Object apply_2(Object o1) {
        switch (id) {
            case 0:
                {
                    final ConfirmOrderCustomerResponse response = (ConfirmOrderCustomerResponse) o1;
                    // An order counts as created only when the server reports success and also
                    // returns an id, so a success with a null id is handled as a failure.
                    final boolean created = response.success && response.orderId != null;
                    e90.g_2 payment = e90.g_2.m(response.paymentResponseData);
                    r_2 onPayment = new r_2(created, stream);
                    e90.a_2 completable = xa.g_2.n(new n90.a_2(5, payment, onPayment));
                    KeyValueEntry result;
                    if (created) {
                        EntityId orderId = response.orderId;
                        // The key carries the order id so the cancel path (id 4) can later cancel
                        // this order; EMPTY has kind 1, which id 2 reports as OK.
                        result = new KeyValueEntry(orderId, OrderOutcome.EMPTY);
                    } else {
                        OrderErrorCode2 error = response.error;
                        // A null key marks that no order exists, and kind 2 makes id 2 emit
                        // STATE_CREATE_ORDER_FAILURE.
                        result = new KeyValueEntry(null, new OrderOutcome(error));
                    }
                    return completable.n(result);
                }
            case 3:
                {
                    // Code 1 is the error CreateOrderStream fails a queued request with when the
                    // user declines, so that case becomes CANCELED and any other error becomes
                    // FAILURE.
                    final String state = (ErrorResult.codeOf((Throwable) o1) == 1) ? "STATE_CREATE_ORDER_CANCELED" : "STATE_CREATE_ORDER_FAILURE";
                    return l.x(new KeyValueEntry(null, null))
                            .n(new DeferredAction(6, stream, state));
                }
            case 4:
                {
                    Object key = ((KeyValueEntry) o1).key;
                    t_2 result;
                    // A non-null key means the server created the order, so it is cancelled there
                    // with the while-creating reason.
                    if (key != null) {
                        EntityId orderId = (EntityId) key;
                        CallbackDispatcher gateway = stream.gateway;
                        PermissionResolver update = new PermissionResolver(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO, CancelReason.CANCELLED_WHILE_CREATING);
                        // Update order status
                        result = ((EventBus) ((Tracker) ((MultiTaskHolder) gateway.holder).tracker).eventBus).api
                                .bindTrackCall(orderId, update, null);
                    } else {
                        // No order was created, so nothing needs cancelling; a synthetic
                        // successful response lets the next step (id 5) report
                        // STATE_CREATE_ORDER_CANCELED.
                        UpdateOrderStatusResponse response = new UpdateOrderStatusResponse();
                        response.success = Boolean.TRUE;
                        result = t_2.f(response);
                    }
                    return result;
                }
            default:
                {
                    final Throwable throwable = (Throwable) o1;
                    // Errors carrying code 4 are not logged; every error is then replaced by an
                    // empty entry.
                    if (ErrorResult.codeOf(throwable) != 4) {
                        stream.logger.error("Error on cancelling order", throwable);
                    }
                    return l.x(new KeyValueEntry(null, null))
                            .n(new StatusRunnable(stream, 2));
                }
        }
    }

    @Override
    public void accept(Object o1) {
        switch (id) {
            case 2:
                {
                    int kind = ((OrderOutcome) ((KeyValueEntry) o1).value).kind;
                    if (kind == 1) {
                        // This is set only on success, and it stops buildStateStream from starting
                        // a second order on the same stream.
                        stream.creating = true;
                    }
                    stream.emitState((kind == 1) ? "STATE_CREATE_ORDER_OK" : "STATE_CREATE_ORDER_FAILURE");
                    return;
                }
            default:
                {
                    UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) o1;
                    final String state;
                    if (response.success) {
                        // A confirmed cancellation clears the flag so a new order may be created;
                        // on a failed cancellation it stays set.
                        stream.creating = false;
                        state = "STATE_CREATE_ORDER_CANCELED";
                    } else {
                        state = "STATE_CREATE_ORDER_NOT_CANCELED";
                    }
                    stream.emitState(state);
                    return;
                }
        }
    }

    @Override
    public void accept(Object o1, Object o2) {
        KeyValueEntry entry = (KeyValueEntry) o1;
        Throwable error = (Throwable) o2;
        // This runs on either outcome, so the next confirmation builds a fresh pipeline instead of
        // reusing the finished one.
        stream.pendingOrder = null;
    }
}
