package app.ordersubmit;

import app.ordercreate.OrderRequest;
import app.orderstate.OrderState;

import java.util.List;

/**
 * The two steps of confirming an order: validation, then submission to the order's sink. Both are
 * completables, run when subscribed, that fail instead of completing when their step can't be
 * taken.
 */
public final class OrderSubmission {
    private OrderSubmission() {
    }

    /** Completes when the order has details; fails otherwise. */
    public static e90.a_2 validate(OrderState state) {
        return xa.g_2.n(new n90.g_2((Runnable) () -> {
            if (state.orderDetails.O() == null) {
                throw new IllegalStateException("Order has no details");
            }
        }, 2));
    }

    /** Hands a request for the order with its current tariffs to the order's sink. */
    public static e90.a_2 submit(OrderState state) {
        return xa.g_2.n(new n90.g_2((Runnable) () -> {
            if (state.orderSink == null) {
                throw new IllegalStateException("Order has no sink");
            }
            state.orderSink.onOrderCreated(new OrderRequest(state, (List) state.tariffs.O()));
        }, 2));
    }
}
