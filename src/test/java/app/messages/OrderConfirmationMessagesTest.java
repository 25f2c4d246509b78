package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.GeneralOperationResponse;
import app.payment6.PaymentMethod;
import app.payment6.VehicleType;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** A passenger's order: prepared, answered with its confirmation id, confirmed, and the answers to it. */
public class OrderConfirmationMessagesTest {
    @Test
    public void aPreparedOrderIsConfirmedWithTheIdsItWasAnsweredWith() throws IOException {
        Waypoint pickup = new Waypoint();
        pickup.type = WaypointType.POINT_ON_MAP;
        pickup.displayName = "Station";
        PrepareOrderCustomerRequest prepare = new PrepareOrderCustomerRequest();
        prepare.primaryCustomerOrderDetails = new PrimaryCustomerOrderDetails();
        prepare.primaryCustomerOrderDetails.waypoints = new ArrayList<>();
        prepare.primaryCustomerOrderDetails.waypoints.add(pickup);
        prepare.primaryCustomerOrderDetails.pickupTime = 1700000000000L;
        prepare.primaryCustomerOrderDetails.timezoneOffset = 3600000L;
        prepare.measurement = DistanceUnit.IMPERIAL;

        // A first preparation has no order id yet.
        PrepareOrderCustomerRequest preparedBack = (PrepareOrderCustomerRequest) receive(send(prepare));
        assertNull(preparedBack.orderId);
        assertSame(DistanceUnit.IMPERIAL, preparedBack.measurement);
        assertEquals(1700000000000L, preparedBack.primaryCustomerOrderDetails.pickupTime);
        assertEquals(3600000L, preparedBack.primaryCustomerOrderDetails.timezoneOffset);
        assertEquals("Station", ((Waypoint) preparedBack.primaryCustomerOrderDetails.waypoints.get(0)).displayName);

        PrepareOrderCustomerResponse answer = new PrepareOrderCustomerResponse();
        answer.orderId = new EntityId(1L, 2L);
        answer.confirmationId = new EntityId(3L, 4L);
        PrepareOrderCustomerResponse answerBack = (PrepareOrderCustomerResponse) receive(send(answer));
        assertNull(answerBack.orderPreparationData);

        CorporateAccountPaymentMethod payment = new CorporateAccountPaymentMethod();
        payment.paymentMethodType = PaymentMethod.CASH;
        payment.corporateAccountId = new EntityId(5L, 6L);
        payment.merchantId = new EntityId(7L, 8L);
        ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
        confirm.orderId = answerBack.orderId;
        confirm.confirmationId = answerBack.confirmationId;
        confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
        confirm.secondaryCustomerOrderDetails.vehicleType = VehicleType.BUSINESS;
        confirm.secondaryCustomerOrderDetails.tips = 2.5;
        confirm.secondaryCustomerOrderDetails.paymentMethod = payment;

        ConfirmOrderCustomerRequest back = (ConfirmOrderCustomerRequest) receive(send(confirm));

        assertEquals(new EntityId(1L, 2L), back.orderId);
        assertEquals(new EntityId(3L, 4L), back.confirmationId);
        SecondaryCustomerOrderDetails details = back.secondaryCustomerOrderDetails;
        assertSame(VehicleType.BUSINESS, details.vehicleType);
        assertEquals(2.5, details.tips, 0.0);
        // The payment method goes out whole even in a typed send, so a corporate account keeps its ids.
        CorporateAccountPaymentMethod paymentBack = (CorporateAccountPaymentMethod) details.paymentMethod;
        assertSame(PaymentMethod.CASH, paymentBack.paymentMethodType);
        assertEquals(new EntityId(5L, 6L), paymentBack.corporateAccountId);
        assertEquals(new EntityId(7L, 8L), paymentBack.merchantId);
    }

    @Test
    public void theConfirmAnswerCarriesItsOutcomeOnFieldOneAfterTheIdAndSkipsCodeTwenty() throws IOException {
        ConfirmOrderCustomerResponse refused = new ConfirmOrderCustomerResponse();
        refused.success = false;
        refused.error = OrderErrorCode2.PRE_AUTH_FAILED_3DS_REQUIRED;
        refused.paymentResponseData = new byte[] {1, 0, 3};

        ConfirmOrderCustomerResponse back = (ConfirmOrderCustomerResponse) receive(send(refused));

        assertEquals(Boolean.FALSE, back.success);
        assertSame(OrderErrorCode2.PRE_AUTH_FAILED_3DS_REQUIRED, back.error);
        assertArrayEquals(new byte[] {1, 0, 3}, back.paymentResponseData);
        assertNull(back.orderId);

        // Codes run 0 to 26 with no 20: every constant decodes to itself, 20 to nothing.
        assertNull(OrderErrorCode2.fromCode(20));
        for (OrderErrorCode2 code : OrderErrorCode2.values()) {
            assertSame(code, OrderErrorCode2.fromCode(code.code));
        }
    }

    @Test
    public void theCreateAnswerAddsItsOrderToTheGeneralOutcome() throws IOException {
        CreateOrderCustomerResponse created = new CreateOrderCustomerResponse();
        created.success = true;
        created.orderId = new EntityId(9L, 10L);
        created.error = OrderErrorCode2.TOO_MANY_WAYPOINTS;

        CreateOrderCustomerResponse back = (CreateOrderCustomerResponse) receive(send(created));
        assertTrue(back.success);
        assertEquals(new EntityId(9L, 10L), back.orderId);
        assertSame(OrderErrorCode2.TOO_MANY_WAYPOINTS, back.error);

        // Written as its parent it goes out as a general answer with the outcome only.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        created.success = false;
        created.writeTo(new TaggedHolder(out, 18), true, GeneralOperationResponse.class);
        GeneralOperationResponse general = (GeneralOperationResponse) receive(out.toByteArray());
        assertSame(GeneralOperationResponse.class, general.getClass());
        assertFalse(general.success);

        // The outcome the parent holds is required of the child too.
        created.success = null;
        assertFalse(created.isInitialized());
        assertSendRefused(created, "GeneralOperationResponse", "success");
    }
}
