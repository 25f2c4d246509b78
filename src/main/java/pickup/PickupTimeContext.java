package pickup;

import app.clock.Clock;
import app.order.stream.CreateOrderStream2;

import java.util.LinkedList;

/**
 * The clock a pickup time is chosen and checked by while an order is being made: the device's
 * current time, together with the order's stream and the service classes it can be booked in. The
 * order summary checks a stored pickup time against it (through TimeHelper) and hands it to the
 * pickup time screen, which counts its bounds from now().
 */
public final class PickupTimeContext implements Clock {
    public final CreateOrderStream2 order;
    public final LinkedList serviceClasses;

    public PickupTimeContext(CreateOrderStream2 order, LinkedList serviceClasses) {
        this.order = order;
        this.serviceClasses = serviceClasses;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
