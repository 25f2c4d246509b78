package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** The payment order a wallet top-up answers with: its status, sums, errors and the gateway's own data. */
public class ApiPaymentOrderTest {
    private static ApiPaymentOrder order(PaymentStatus status) {
        ApiPaymentOrder order = new ApiPaymentOrder();
        order.paymentOrderId = new EntityId(1L, 1L);
        order.referenceId = new EntityId(2L, 2L);
        order.paymentOrderStatus = status;
        order.authorProfileId = new EntityId(3L, 3L);
        order.payerProfileId = new EntityId(4L, 4L);
        order.methodType = PaymentMethod4.CREDIT_CARD;
        order.requestedAt = 1700000000000L;
        return order;
    }

    @Test
    public void aTopUpAnswerCarriesItsPaymentOrderWhole() throws IOException {
        ApiPaymentOrder order = order(PaymentStatus.PROCESSING_3DS);
        order.money = new ApiMoney();
        order.money.amount = 5000L;
        order.money.currency = Currency2.EUR;
        order.errors = new ArrayList();
        ApiPaymentError error = new ApiPaymentError();
        error.code = "3ds";
        error.message = "Confirm with your bank";
        error.paymentErrorType = PaymentErrorType.BANK_ERROR;
        order.errors.add(error);
        order.responseData = new byte[] {0, 7, -1, 42};
        ApiWalletTopUpResponse response = new ApiWalletTopUpResponse();
        response.paymentOrder = order;

        ApiPaymentOrder back = ((ApiWalletTopUpResponse) receive(send(response))).paymentOrder;

        assertEquals(PaymentStatus.PROCESSING_3DS, back.paymentOrderStatus);
        assertEquals(PaymentMethod4.CREDIT_CARD, back.methodType);
        assertEquals(new EntityId(4L, 4L), back.payerProfileId);
        assertEquals(Long.valueOf(5000L), back.money.amount);
        assertEquals(Currency2.EUR, back.money.currency);
        assertEquals(1, back.errors.size());
        assertEquals("Confirm with your bank", ((ApiPaymentError) back.errors.get(0)).message);
        assertEquals(PaymentErrorType.BANK_ERROR, ((ApiPaymentError) back.errors.get(0)).paymentErrorType);
        assertArrayEquals(new byte[] {0, 7, -1, 42}, back.responseData);
    }

    @Test
    public void everyStatusReadsBackAsItself() throws IOException {
        for (PaymentStatus status : PaymentStatus.values()) {
            assertEquals(status, ((ApiPaymentOrder) receive(send(order(status)))).paymentOrderStatus);
        }
    }

    @Test
    public void aZeroRequestTimeIsSentButAMissingOneIsRefused() throws IOException {
        ApiPaymentOrder atEpoch = order(PaymentStatus.PAID);
        atEpoch.requestedAt = 0L;
        ApiPaymentOrder back = (ApiPaymentOrder) receive(send(atEpoch));
        assertEquals(Long.valueOf(0L), back.requestedAt);
        assertEquals(0L, back.completedAt);
        assertTrue(back.isInitialized());

        ApiPaymentOrder missing = order(PaymentStatus.PAID);
        missing.requestedAt = null;
        assertSendRefused(missing, "ApiPaymentOrder", "requestedAt");
    }
}
