package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MessageReader;
import proto.ProtoMessage;

/** A top-up's payment order of a particular kind: a card order with its 3-D Secure page, an instant-transfer order with its QR code. */
public class PaymentOrderKindsTest {
    private final ProtocolRegistry registry = new ProtocolRegistry();

    private static byte[] send(ProtoMessage message, boolean typed) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), typed, null);
        return out.toByteArray();
    }

    private ProtoMessage receive(byte[] bytes) {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
    }

    private static <T extends ApiPaymentOrder> T fill(T order, PaymentMethod4 method) {
        order.paymentOrderId = new EntityId(1L, 1L);
        order.referenceId = new EntityId(2L, 2L);
        order.paymentOrderStatus = PaymentStatus.PROCESSING;
        order.authorProfileId = new EntityId(3L, 3L);
        order.payerProfileId = new EntityId(3L, 3L);
        order.methodType = method;
        order.requestedAt = 1700000000000L;
        return order;
    }

    private static ApiWalletTopUpResponse answer(ApiPaymentOrder order) {
        ApiWalletTopUpResponse answer = new ApiWalletTopUpResponse();
        answer.paymentOrder = order;
        return answer;
    }

    @Test
    public void aCardOrderBringsItsSecurePageAndAQrOrderItsCode() throws IOException {
        CardPaymentOrder card = fill(new CardPaymentOrder(), PaymentMethod4.CREDIT_CARD);
        card.payment3dsUrl = "https://bank.example/3ds";
        card.authorizedAt = 1700000001000L;

        CardPaymentOrder cardBack = (CardPaymentOrder) ((ApiWalletTopUpResponse) receive(send(answer(card), false))).paymentOrder;

        assertEquals("https://bank.example/3ds", cardBack.payment3dsUrl);
        assertEquals(1700000001000L, cardBack.authorizedAt);
        assertSame(PaymentStatus.PROCESSING, cardBack.paymentOrderStatus);
        assertEquals(Long.valueOf(1700000000000L), cardBack.requestedAt);

        PixPaymentOrder qr = fill(new PixPaymentOrder(), PaymentMethod4.PIX);
        qr.qrCodeImage = "iVBORw0KGgo=";
        qr.qrCodeData = "00020126";

        PixPaymentOrder qrBack = (PixPaymentOrder) ((ApiWalletTopUpResponse) receive(send(answer(qr), false))).paymentOrder;

        assertEquals("iVBORw0KGgo=", qrBack.qrCodeImage);
        assertEquals("00020126", qrBack.qrCodeData);
        assertSame(PaymentMethod4.PIX, qrBack.methodType);
    }

    @Test
    public void aTypedSendNarrowsTheOrderToTheBaseKind() throws IOException {
        CardPaymentOrder card = fill(new CardPaymentOrder(), PaymentMethod4.CREDIT_CARD);
        card.payment3dsUrl = "https://bank.example/3ds";

        ApiPaymentOrder back = ((ApiWalletTopUpResponse) receive(send(answer(card), true))).paymentOrder;

        assertSame(ApiPaymentOrder.class, back.getClass());
        assertEquals(new EntityId(1L, 1L), back.paymentOrderId);
    }
}
