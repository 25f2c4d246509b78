package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.CancelReason;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.TimePuid;
import app.payment6.VehicleType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** Following a ride: the order pushed to the passenger, status changes, the assigned driver and car, and chat. */
public class OrderTrackingMessagesTest {
    private static OrderEvent event(OrderStatus status) {
        OrderEvent event = new OrderEvent();
        event.status = status;
        event.timestamp = 1700000000000L;
        return event;
    }

    @Test
    public void theOrderPushedToThePassengerReadsBackWithDriverAndHistory() throws IOException {
        Order order = new Order();
        order.passengerCompanyId = new EntityId(5L, 5L);
        order.orderId = new EntityId(1L, 1L);
        order.orderDetails = new OrderDetails();
        order.orderDetails.notes = "Gate 4";
        order.orderStatus = OrderStatus.ASSIGNED;
        order.orderLog = new OrderLog();
        order.orderLog.createdAt = 1700000000000L;
        order.orderLog.events = new ArrayList<>(Arrays.asList(event(OrderStatus.SEARCH), event(OrderStatus.ASSIGNED)));
        order.priceMultiplier = 1.4;
        order.orderChatEnabled = true;
        UpdateOrderPassengerMessage update = new UpdateOrderPassengerMessage();
        update.order = order;
        update.generation = 7L;
        update.driverSession = new DriverSession();
        update.driverSession.companyId = new EntityId(6L, 6L);
        update.driverSession.driver = new Driver();
        update.driverSession.driver.fullName = "Jo Silva";
        update.driverSession.status = DriverStatus.fromCode(2);

        UpdateOrderPassengerMessage back = (UpdateOrderPassengerMessage) receive(send(update));

        // The order's first field shares number 1 with the message id, yet arrives.
        assertEquals(new EntityId(5L, 5L), back.order.passengerCompanyId);
        assertEquals(new EntityId(1L, 1L), back.order.orderId);
        assertEquals(OrderStatus.ASSIGNED, back.order.orderStatus);
        assertEquals("Gate 4", back.order.orderDetails.notes);
        assertEquals(2, back.order.orderLog.events.size());
        assertEquals(OrderStatus.SEARCH, back.order.orderLog.events.get(0).status);
        assertEquals(1.4, back.order.priceMultiplier, 0.0);
        assertTrue(back.order.orderChatEnabled);
        assertEquals(7L, back.generation);
        assertEquals("Jo Silva", back.driverSession.driver.fullName);
        assertEquals(new EntityId(6L, 6L), back.driverSession.companyId);
        assertEquals(2, back.driverSession.status.code);
    }

    @Test
    public void aCancellationByTheDriverReadsBackWithItsReasonAndFee() throws IOException {
        UpdateOrderStatusMessage update = new UpdateOrderStatusMessage();
        update.orderId = new EntityId(1L, 1L);
        update.orderStatus = OrderStatus.CANCELLED_BY_DRIVER;
        update.dispatcherActionRequired = true;
        update.event = event(OrderStatus.CANCELLED_BY_DRIVER);
        update.event.cancellationReason = CancelReason.DRIVER_NO_SHOW;
        update.event.cancellationComment = "Flat tyre";
        update.event.passengerCancellationFee = new Money(300L, Currency2.EUR);
        update.event.waypointIndex = 2;
        update.event.driverId = new EntityId(7L, 7L);

        UpdateOrderStatusMessage back = (UpdateOrderStatusMessage) receive(send(update));

        assertEquals(new EntityId(1L, 1L), back.orderId);
        assertEquals(OrderStatus.CANCELLED_BY_DRIVER, back.orderStatus);
        assertTrue(back.dispatcherActionRequired);
        assertEquals(OrderStatus.CANCELLED_BY_DRIVER, back.event.status);
        assertEquals(Long.valueOf(1700000000000L), back.event.timestamp);
        assertEquals(CancelReason.DRIVER_NO_SHOW, back.event.cancellationReason);
        assertEquals("Flat tyre", back.event.cancellationComment);
        assertEquals(Long.valueOf(300L), back.event.passengerCancellationFee.amount);
        assertEquals(2, back.event.waypointIndex);
        assertEquals(new EntityId(7L, 7L), back.event.driverId);
    }

    @Test
    public void everyOrderStatusAndCancelReasonReadsBackAsItself() throws IOException {
        for (OrderStatus status : OrderStatus.values()) {
            UpdateOrderStatusMessage update = new UpdateOrderStatusMessage();
            update.orderId = new EntityId(2L, 2L);
            update.orderStatus = status;
            update.event = event(status);
            UpdateOrderStatusMessage back = (UpdateOrderStatusMessage) receive(send(update));
            assertEquals(status, back.orderStatus);
            assertEquals(status, back.event.status);
        }
        for (CancelReason reason : CancelReason.values()) {
            OrderEvent event = event(OrderStatus.CANCELLED_BY_SYSTEM);
            event.cancellationReason = reason;
            assertEquals(reason, ((OrderEvent) receive(send(event))).cancellationReason);
        }
    }

    @Test
    public void theAssignedDriverReadsBackWithProfileAndCarAndACarNeedsItsPlate() throws IOException {
        Driver driver = new Driver();
        driver.fullName = "Jo Silva";
        driver.phone = "+351910000000";
        driver.driverId = new EntityId(3L, 3L);
        driver.rating = 4.8f;
        driver.registrationStep = DriverRegistrationStatus.ACTIVATION_ON_HOLD;
        driver.car = new Car();
        driver.car.model = "Sedan";
        driver.car.color = "White";
        driver.car.numberPlate = "AA-00-BB";
        driver.car.maxPassengers = 4;
        driver.car.year = 2021;
        driver.car.vehicleType = VehicleType.CLASSIC;

        Driver back = (Driver) receive(send(driver));

        assertEquals("Jo Silva", back.fullName);
        assertEquals("+351910000000", back.phone);
        assertEquals(new EntityId(3L, 3L), back.driverId);
        assertEquals(4.8f, back.rating, 0f);
        assertEquals(DriverRegistrationStatus.ACTIVATION_ON_HOLD, back.registrationStep);
        assertEquals("AA-00-BB", back.car.numberPlate);
        assertEquals(Integer.valueOf(4), back.car.maxPassengers);
        assertEquals(Integer.valueOf(2021), back.car.year);
        assertEquals(VehicleType.CLASSIC, back.car.vehicleType);

        driver.car.numberPlate = null;
        assertSendRefused(driver, "Car", "numberPlate");
    }

    @Test
    public void aChatLineReadsBackAndNeedsItsRecipient() throws IOException {
        OrderChatMessage line = new OrderChatMessage();
        line.text = "I'm at the main entrance";
        line.orderChatMessageId = new TimePuid();
        line.orderChatMessageId.time = 1700000000000L;
        line.orderChatMessageId.unique = new EntityId(8L, 8L);
        line.orderId = new EntityId(1L, 1L);
        line.senderId = new EntityId(3L, 3L);
        line.recipientId = new EntityId(4L, 4L);

        OrderChatMessage back = (OrderChatMessage) receive(send(line));

        assertEquals("I'm at the main entrance", back.text);
        assertEquals(Long.valueOf(1700000000000L), back.orderChatMessageId.time);
        assertEquals(new EntityId(3L, 3L), back.senderId);
        assertEquals(new EntityId(4L, 4L), back.recipientId);

        line.recipientId = null;
        assertSendRefused(line, "recipientId");
    }
}
