package status;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import app.payment6.OrderStatus;

/**
 * Groups of order states. FINAL_STATUSES are those after which nothing more happens to the order:
 * every cancellation (a negative value), DISPOSED (0), FINISHED_PAID and FINISHED_UNPAID.
 */
public final class OrderStatuses {
    public static final Set<OrderStatus> FINAL_STATUSES;

    static {
        EnumSet<OrderStatus> finals = EnumSet.noneOf(OrderStatus.class);
        for (OrderStatus status : OrderStatus.values()) {
            if (status.value <= 0 || status == OrderStatus.FINISHED_PAID || status == OrderStatus.FINISHED_UNPAID) {
                finals.add(status);
            }
        }
        FINAL_STATUSES = Collections.unmodifiableSet(finals);
    }

    private OrderStatuses() {
    }
}
