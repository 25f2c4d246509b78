package app.ordercreate;

import app.orderstate.OrderState;

import java.util.List;

/**
 * A request to create the order as it stands in the confirmation state, for the selected tariffs
 * (null or empty when none is selected).
 */
public final class OrderRequest {
    public final OrderState state;
    public final List tariffs;

    public OrderRequest(OrderState state, List tariffs) {
        this.state = state;
        this.tariffs = tariffs;
    }
}
