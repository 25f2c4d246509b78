package app.customer.waypoint;

import app.order.ui.PickupEvent;

import java.util.function.Consumer;

/**
 * Hands each value, cast to PickupEvent, to the screen's emitEvent. All four type values take the
 * same path, so the type only tells instances apart.
 */
public final class EventForwarder implements Consumer {

    public final int type;
    public final CustomerEditWaypointsScreen target;

    public EventForwarder(CustomerEditWaypointsScreen cls, int i) {
        this.type = i;
        this.target = cls;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                this.target.emitEvent((PickupEvent) obj);
                return;
            case 1:
                this.target.emitEvent((PickupEvent) obj);
                return;
            case 2:
                this.target.emitEvent((PickupEvent) obj);
                return;
            default:
                this.target.emitEvent((PickupEvent) obj);
                return;
        }
    }
}
