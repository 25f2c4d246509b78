package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.payment6.PaymentMethod;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** The details of a ride order as they travel to the server and back through the registry. */
public class OrderDetailsTest {
    private static Waypoint waypoint(String name) {
        Waypoint waypoint = new Waypoint();
        waypoint.type = WaypointType.ADDRESS_POINT;
        waypoint.displayName = name;
        return waypoint;
    }

    private static CorporateAccountPaymentMethod corporate() {
        CorporateAccountPaymentMethod method = new CorporateAccountPaymentMethod();
        method.paymentMethodType = PaymentMethod.CORPORATE_ACCOUNT;
        method.name = "Acme";
        method.corporateAccountId = new EntityId(1L, 2L);
        method.merchantId = new EntityId(3L, 4L);
        return method;
    }

    @Test
    public void anOrderWithStopsTariffAndCorporatePaymentReadsBack() throws IOException {
        OrderDetails order = new OrderDetails();
        order.waypoints = new ArrayList(Arrays.asList(waypoint("Pickup"), waypoint("Stop"), waypoint("Drop-off")));
        order.notes = "Gate 4";
        order.passengersNumber = 3;
        order.pickupTime = 1700000000000L;
        order.vehicleType = VehicleType.BUSINESS;
        order.tariffType = PricingMode.HOURLY;
        order.tariffId = new EntityId(7L, 8L);
        order.tips = 2.5;
        order.prepaid = true;
        order.paymentMethodTypes = new ArrayList(Arrays.asList(
                payment.PaymentMethod.fromCode(3), null, payment.PaymentMethod.fromCode(5)));
        order.paymentMethods = new ArrayList(Arrays.asList(new PaymentMethod2(PaymentMethod.CASH), corporate()));

        OrderDetails back = (OrderDetails) receive(send(order));

        assertEquals(3, back.waypoints.size());
        assertEquals("Drop-off", ((Waypoint) back.waypoints.get(2)).displayName);
        assertEquals("Gate 4", back.notes);
        assertEquals(3, back.passengersNumber);
        assertEquals(1700000000000L, back.pickupTime);
        assertEquals(VehicleType.BUSINESS, back.vehicleType);
        assertEquals(PricingMode.HOURLY, back.tariffType);
        assertEquals(new EntityId(7L, 8L), back.tariffId);
        assertEquals(2.5, back.tips, 0.0);
        assertTrue(back.prepaid);
        // A null entry of a repeated enum is not written, so the list reads back shorter.
        assertEquals(Arrays.asList(payment.PaymentMethod.fromCode(3), payment.PaymentMethod.fromCode(5)),
                back.paymentMethodTypes);
        // Each payment method keeps its own message type through the base-typed field.
        assertEquals(PaymentMethod2.class, back.paymentMethods.get(0).getClass());
        assertEquals(PaymentMethod.CASH, ((PaymentMethod2) back.paymentMethods.get(0)).paymentMethodType);
        CorporateAccountPaymentMethod account = (CorporateAccountPaymentMethod) back.paymentMethods.get(1);
        assertEquals(PaymentMethod.CORPORATE_ACCOUNT, account.paymentMethodType);
        assertEquals("Acme", account.name);
        assertEquals(new EntityId(1L, 2L), account.corporateAccountId);
        assertEquals(new EntityId(3L, 4L), account.merchantId);
    }

    @Test
    public void defaultsAreLeftOutAndReadBackAsDefaults() throws IOException {
        OrderDetails empty = new OrderDetails();
        empty.waypoints = new ArrayList();
        byte[] bytes = send(empty);
        assertEquals(send(new OrderDetails()).length, bytes.length);
        OrderDetails back = (OrderDetails) receive(bytes);
        assertNull(back.waypoints);
        assertEquals(0, back.passengersNumber);
        assertFalse(back.prepaid);
        assertNull(back.vehicleType);
    }

    @Test
    public void aCorporatePaymentWithoutItsMerchantCannotBeSent() throws IOException {
        CorporateAccountPaymentMethod method = corporate();
        method.merchantId = null;
        assertFalse(method.isInitialized());
        OrderDetails order = new OrderDetails();
        order.paymentMethods = new ArrayList(Arrays.asList(method));
        assertSendRefused(order, "CorporateAccountPaymentMethod", "merchantId");
    }
}
