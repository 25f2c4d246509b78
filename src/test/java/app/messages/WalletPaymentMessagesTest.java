package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** Putting money into the wallet by card or coupon, and sending credit from it to another passenger. */
public class WalletPaymentMessagesTest {
    private static ApiWalletCardTopUpRequest cardTopUp() {
        ApiMoney money = new ApiMoney();
        money.amount = 2500L;
        money.currency = Currency2.EUR;
        ApiWalletCardTopUpRequest request = new ApiWalletCardTopUpRequest();
        request.walletId = new EntityId(1L, 1L);
        request.paymentAccountId = new EntityId(2L, 2L);
        request.money = money;
        request.requestData = new byte[] {9, 8};
        request.cvv = "123";
        return request;
    }

    @Test
    public void aCardTopUpReadsBackWithItsAccountSumAndCode() throws IOException {
        ApiWalletCardTopUpRequest back = (ApiWalletCardTopUpRequest) receive(send(cardTopUp()));

        assertEquals(new EntityId(1L, 1L), back.walletId);
        assertEquals(new EntityId(2L, 2L), back.paymentAccountId);
        assertEquals(Long.valueOf(2500L), back.money.amount);
        assertSame(Currency2.EUR, back.money.currency);
        assertArrayEquals(new byte[] {9, 8}, back.requestData);
        assertEquals("123", back.cvv);
    }

    @Test
    public void aCardTopUpWrittenAsAPlainTopUpLeavesItsCodeOutAndAllNeedTheirSum() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cardTopUp().writeTo(new TaggedHolder(out, 18), true, WalletTopUpRequest.class);
        WalletTopUpRequest plain = (WalletTopUpRequest) receive(out.toByteArray());
        assertSame(WalletTopUpRequest.class, plain.getClass());
        assertEquals(new EntityId(2L, 2L), plain.paymentAccountId);

        ApiWalletCardTopUpRequest noMoney = cardTopUp();
        noMoney.money = null;
        assertFalse(noMoney.isInitialized());
        assertSendRefused(noMoney, "ApiWalletTopUpRequest", "money");
    }

    @Test
    public void aCouponTopUpNeedsItsCode() throws IOException {
        WalletCouponTopUpRequest coupon = new WalletCouponTopUpRequest();
        coupon.walletId = new EntityId(1L, 1L);
        coupon.code = "SPRING";
        WalletCouponTopUpRequest back = (WalletCouponTopUpRequest) receive(send(coupon));
        assertEquals(new EntityId(1L, 1L), back.walletId);
        assertEquals("SPRING", back.code);

        coupon.code = null;
        assertSendRefused(coupon, "code");
    }

    @Test
    public void creditSentToAnotherPassengerIsAnsweredWithItsOutcome() throws IOException {
        SendCreditRequest request = new SendCreditRequest();
        request.recipientId = new EntityId(4L, 4L);
        request.amount = new Money(1000L, app.payment6.Currency2.USD);
        request.notes = "For the ride";
        SendCreditRequest back = (SendCreditRequest) receive(send(request));
        assertEquals(new EntityId(4L, 4L), back.recipientId);
        assertEquals(Long.valueOf(1000L), back.amount.amount);
        assertEquals("For the ride", back.notes);

        SendCreditResponse response = new SendCreditResponse();
        response.sendCreditStatus = TransferResult.INSUFFICIENT_FUNDS;
        assertSame(TransferResult.INSUFFICIENT_FUNDS, ((SendCreditResponse) receive(send(response))).sendCreditStatus);
        // An outcome this app does not know leaves the answer without its required outcome.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new SendCreditResponse().getId());
        holder.writeInt32Field(2, 5);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("sendCreditStatus", e.fieldName);
        }
        request.amount = null;
        assertSendRefused(request, "amount");
    }
}
