package app.statuses;

import java.util.EnumSet;
import java.util.Set;

import app.payment6.OrderStatus;
import app.ride.RideStates;

/**
 * How the trips list sorts orders by status. CURRENT: the order is under way (searching, assigned,
 * driving, being paid). CLOSED: the order was cancelled or disposed, so it leaves the current group
 * without becoming history. IGNORED: statuses that never move an order into the history group: the
 * current ones, the open and obsolete in-between ones, and DISPOSED. A finished order is neither
 * CLOSED nor IGNORED, so it moves to history. The sets are unmodifiable.
 */
public final class OrderStatusSets {
    public static final Set CURRENT = RideStates.activeOrSearchingStates;

    public static final Set CLOSED = closed();

    public static final Set IGNORED = RideStates.union(CURRENT, RideStates.setOf(
            OrderStatus.DISPOSED,
            OrderStatus.OBSOLETE_OPEN,
            OrderStatus.OBSOLETE_NEW,
            OrderStatus.OBSOLETE_SEARCH_BROADCAST,
            OrderStatus.OBSOLETE_SEARCH_MANUAL,
            OrderStatus.OBSOLETE_CONFIRM,
            OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER,
            OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER));

    private OrderStatusSets() {
    }

    /** Every cancellation (all negative values) and DISPOSED. */
    private static Set closed() {
        EnumSet<OrderStatus> set = EnumSet.of(OrderStatus.DISPOSED);
        for (OrderStatus status : OrderStatus.values()) {
            if (status.value < 0) {
                set.add(status);
            }
        }
        return RideStates.union(set);
    }
}
