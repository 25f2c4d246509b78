package app.order.confirm;

import app.childresult.ChildResult;
import app.customer2.CustomerMainScreen;
import app.image.TypedHolder;
import app.orderstate.OrderState;
import app.permission.Controller;

/**
 * The flow that confirms an order from the main screen: it shows the confirmation screen for the
 * order's state on top of its host; the screen completes this flow when the order goes through,
 * and on leaving to pick a pickup location restores the main screen.
 */
public final class ConfirmOrderFlow extends ControllerFlow {
    public final TypedHolder holder;
    public final OrderState orderState;

    public ConfirmOrderFlow(Controller host, CustomerMainScreen mainScreen, TypedHolder holder, OrderState orderState) {
        super(host, mainScreen);
        this.holder = holder;
        this.orderState = orderState;
    }

    @Override
    public final Controller createController() {
        return new ConfirmOrderController(this, holder, orderState);
    }

    @Override
    public final void onChildResult(int requestCode, ChildResult result) {
    }
}
