package app.ride;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.payment6.OrderStatus;

public class RideStatesTest {

    @Test
    public void activeOrSearchingJoinsSearchAssignedAndEveryActiveStatus() {
        assertTrue(RideStates.activeOrSearchingStates.contains(OrderStatus.SEARCH));
        assertTrue(RideStates.activeOrSearchingStates.contains(OrderStatus.ASSIGNED));
        assertTrue(RideStates.activeOrSearchingStates.containsAll(RideStates.activeStates));
        assertFalse(RideStates.activeOrSearchingStates.contains(OrderStatus.FINISHED_PAID));
    }

    @Test
    public void cancelledHoldsEveryCancellationGroupButNoFinishedStatus() {
        assertTrue(RideStates.cancelledStates.contains(OrderStatus.CANCELLED_SEARCH_EXCEEDED));
        assertTrue(RideStates.cancelledStates.contains(OrderStatus.CANCELLED_NO_PASSENGER));
        assertTrue(RideStates.cancelledStates.containsAll(RideStates.passengerAbandonedStates));
        assertTrue(RideStates.cancelledStates.contains(OrderStatus.CANCELLED_BY_DISPATCHER));
        assertFalse(RideStates.cancelledStates.contains(OrderStatus.FINISHED_UNPAID));
    }
}
