package app.statuses;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import app.payment6.OrderStatus;

/**
 * Groups of order states that the trips list sorts orders by. CURRENT are the states of a trip
 * still under way (above 0 and not finished); CLOSED are the states of a trip that never took
 * place (every cancellation and DISPOSED), which the list drops; IGNORED are the states an order
 * never shows with among past trips: every CURRENT state and DISPOSED.
 */
public final class OrderStatusSets {
    public static final Set<OrderStatus> CURRENT;
    public static final Set<OrderStatus> CLOSED;
    public static final Set<OrderStatus> IGNORED;

    static {
        EnumSet<OrderStatus> current = EnumSet.noneOf(OrderStatus.class);
        EnumSet<OrderStatus> closed = EnumSet.noneOf(OrderStatus.class);
        for (OrderStatus status : OrderStatus.values()) {
            if (status.value <= 0) {
                closed.add(status);
            } else if (status != OrderStatus.FINISHED_PAID && status != OrderStatus.FINISHED_UNPAID) {
                current.add(status);
            }
        }
        EnumSet<OrderStatus> ignored = EnumSet.copyOf(current);
        ignored.add(OrderStatus.DISPOSED);
        CURRENT = Collections.unmodifiableSet(current);
        CLOSED = Collections.unmodifiableSet(closed);
        IGNORED = Collections.unmodifiableSet(ignored);
    }

    private OrderStatusSets() {
    }
}
