package status;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.payment6.OrderStatus;

public class FinalOrderStatusesTest {

    @Test
    public void cancelledDisposedAndFinishedOrdersAreFinal() {
        assertTrue(OrderStatuses.FINAL_STATUSES.contains(OrderStatus.CANCELLED_BY_DRIVER));
        assertTrue(OrderStatuses.FINAL_STATUSES.contains(OrderStatus.DISPOSED));
        assertTrue(OrderStatuses.FINAL_STATUSES.contains(OrderStatus.FINISHED_UNPAID));
        assertFalse(OrderStatuses.FINAL_STATUSES.contains(OrderStatus.PAYMENT));
        assertFalse(OrderStatuses.FINAL_STATUSES.contains(OrderStatus.OBSOLETE_NEW));
    }
}
