package app.callbacks;

import java.util.function.Consumer;

import app.order.confirm.ControllerFlow;
import app.orders.OrderSink;
import app.permission.Controller;

/**
 * A callback picked by kind. Kind 14 is the callback a ControllerFlow hands its router with the
 * factory: the child controller built for the flow becomes the flow's controller, which finish()
 * later closes. Kind 17 adds one known tariff key and a ";" to the StringBuilder of a missing
 * price report, in the form the report's own key is written. Kind 16 is the confirmation
 * screen's onCreated: the order created from the request is handed to the order's sink. No other
 * kind is explained by its callers, so any other kind throws when called.
 */
public final class Callback implements Consumer {
    public final Object owner;
    public final int kind;

    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 14:
                ((ControllerFlow) this.owner).controller = (Controller) value;
                return;
            case 16:
                ((OrderSink) this.owner).onOrderCreated(value);
                return;
            case 17:
                ((StringBuilder) this.owner).append(value).append(";");
                return;
            default:
                throw new UnsupportedOperationException("Callback kind " + this.kind);
        }
    }
}
