package app.order.confirm;

import app.childresult.ChildResult;
import app.customer2.CustomerMainScreen;
import app.image.TypedHolder;
import app.orderstate.OrderState;
import app.permission.Controller;
import app.screenargs.ScreenArgs;

/**
 * The flow that picks a stop point of the order: it shows its screen on top of its host, sliding
 * to the bottom when fromBottom is set; success completes the flow, failure only closes the
 * screen.
 */
public final class StopPointFlow extends ControllerFlow {
    public final TypedHolder holder;
    public final OrderState orderState;
    public final ScreenArgs args;
    public final boolean fromBottom;

    public StopPointFlow(Controller host, CustomerMainScreen mainScreen, TypedHolder holder, OrderState orderState, ScreenArgs args, boolean fromBottom) {
        super(host, mainScreen);
        this.holder = holder;
        this.orderState = orderState;
        this.args = args;
        this.fromBottom = fromBottom;
    }

    @Override
    public final Controller createController() {
        return new FlowChildScreen(this, holder, orderState, args, 1);
    }

    @Override
    public final void onChildResult(int requestCode, ChildResult result) {
    }
}
