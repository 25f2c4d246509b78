package app.messages;

import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import app.payment6.CancelReason;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** Changing a running order (a tip, a coupon) and asking what cancelling it would cost. */
public class OrderChangeMessagesTest {
    @Test
    public void aTipAndCouponAddedToAnOrderAreAnsweredWithTheCouponOutcome() throws IOException {
        UpdateOrderPassengerRequest request = new UpdateOrderPassengerRequest();
        request.orderId = new EntityId(1L, 2L);
        request.couponId = new EntityId(3L, 4L);
        request.tips = 1.5;
        UpdateOrderPassengerRequest back = (UpdateOrderPassengerRequest) receive(send(request));
        assertEquals(new EntityId(1L, 2L), back.orderId);
        assertEquals(new EntityId(3L, 4L), back.couponId);
        assertEquals(1.5, back.tips, 0.0);

        for (CouponError error : CouponError.values()) {
            UpdateOrderPassengerResponse answer = new UpdateOrderPassengerResponse();
            answer.success = false;
            answer.error = error;
            UpdateOrderPassengerResponse answerBack = (UpdateOrderPassengerResponse) receive(send(answer));
            assertFalse(answerBack.success);
            assertSame(error, answerBack.error);
        }
        // An error code this app does not know reads as no error.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new UpdateOrderPassengerResponse().getId());
        holder.writeBoolField(2, true);
        holder.writeInt32Field(3, 0);
        UpdateOrderPassengerResponse unknown = (UpdateOrderPassengerResponse) receive(out.toByteArray());
        assertTrue(unknown.success);
        assertNull(unknown.error);
    }

    @Test
    public void theCancellationTermsComeBackWithReasonsFeeAndWarning() throws IOException {
        CancellationInfoRequest request = new CancellationInfoRequest();
        request.orderId = new EntityId(5L, 6L);
        assertEquals(new EntityId(5L, 6L), ((CancellationInfoRequest) receive(send(request))).orderId);

        CancellationInfoResponse answer = new CancellationInfoResponse();
        answer.allowedReasons = new ArrayList(Arrays.asList(CancelReason.CHANGED_MY_MIND, null, CancelReason.FARE_IS_TOO_HIGH));
        answer.cancellationFee = new Money(300L, Currency2.EUR);
        answer.cancellationWarningHappened = true;

        CancellationInfoResponse back = (CancellationInfoResponse) receive(send(answer));

        // A null reason is left out; the rest keep their order.
        assertEquals(Arrays.asList(CancelReason.CHANGED_MY_MIND, CancelReason.FARE_IS_TOO_HIGH), back.allowedReasons);
        assertEquals(Long.valueOf(300L), back.cancellationFee.amount);
        assertTrue(back.cancellationWarningHappened);

        // A reason code this app does not know stands in the list as null.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 915);
        holder.writeInt32Field(2, 999);
        holder.writeInt32Field(2, CancelReason.DRIVER_IS_TOO_FAR_AWAY.code);
        CancellationInfoResponse unknown = (CancellationInfoResponse) receive(out.toByteArray());
        assertEquals(Arrays.asList(null, CancelReason.DRIVER_IS_TOO_FAR_AWAY), unknown.allowedReasons);
        assertFalse(unknown.cancellationWarningHappened);
        assertNull(unknown.cancellationFee);
    }
}
