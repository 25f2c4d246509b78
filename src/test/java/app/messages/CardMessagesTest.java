package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;

import app.payment6.CardField;
import app.payment6.ChallengeStatus;
import app.payment6.EntityId;
import app.payment6.ErrorType;
import app.payment6.PaymentGateway;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** Adding a card: the gateway the server offers, the card's fields the app sends, and the errors that come back. */
public class CardMessagesTest {
    @Test
    public void everyCardFieldTheAppSendsReadsBackWithItsValue() throws IOException {
        AddCardRequest request = new AddCardRequest();
        request.paymentGatewayId = new EntityId(1L, 1L);
        request.merchantId = new EntityId(2L, 2L);
        request.encryptionKey = "key-1";
        request.data = new ArrayList();
        for (CardField field : CardField.values()) {
            CardDataTuple tuple = new CardDataTuple();
            tuple.dataType = field;
            tuple.value = "v" + field.name();
            request.data.add(tuple);
        }

        AddCardRequest back = (AddCardRequest) receive(send(request));

        assertEquals(new EntityId(1L, 1L), back.paymentGatewayId);
        assertEquals(new EntityId(2L, 2L), back.merchantId);
        assertEquals("key-1", back.encryptionKey);
        assertEquals(CardField.values().length, back.data.size());
        for (int i = 0; i < CardField.values().length; i++) {
            CardDataTuple tuple = (CardDataTuple) back.data.get(i);
            assertEquals(CardField.values()[i], tuple.dataType);
            assertEquals("v" + CardField.values()[i].name(), tuple.value);
        }

        request.paymentGatewayId = null;
        assertSendRefused(request, "AddCardRequest", "paymentGatewayId");
    }

    @Test
    public void everyGatewayReadsBackAndAGatewayNeedsItsSandboxFlag() throws IOException {
        for (PaymentGateway gateway : PaymentGateway.values()) {
            AddCardInfo info = new AddCardInfo();
            info.paymentGatewayId = new EntityId(3L, 3L);
            info.name = "Gateway";
            info.paymentGateway = gateway;
            info.sandbox = Boolean.FALSE;
            AddCardInfo back = (AddCardInfo) receive(send(info));
            assertEquals(gateway, back.paymentGateway);
            assertEquals(Boolean.FALSE, back.sandbox);
        }
        AddCardInfo noSandbox = new AddCardInfo();
        noSandbox.paymentGatewayId = new EntityId(3L, 3L);
        noSandbox.name = "Gateway";
        noSandbox.paymentGateway = PaymentGateway.values()[0];
        assertSendRefused(noSandbox, "sandbox");
    }

    @Test
    public void everyAccountGatewayReadsBackUnderItsOwnCode() throws IOException {
        for (PaymentProvider gateway : PaymentProvider.values()) {
            AddPaymentAccountInfoRequest info = new AddPaymentAccountInfoRequest();
            info.paymentGatewayId = new EntityId(3L, 3L);
            info.name = "Gateway";
            info.paymentGateway = gateway;
            info.sandbox = Boolean.TRUE;
            assertEquals(gateway, ((AddPaymentAccountInfoRequest) receive(send(info))).paymentGateway);
        }
    }

    @Test
    public void everyKindOfCardErrorReadsBackAsItself() throws IOException {
        for (PaymentErrorCode code : PaymentErrorCode.values()) {
            CreditCardError error = new CreditCardError();
            error.code = "E1";
            error.message = "Declined";
            error.creditCardErrorType = ErrorType.values()[code.ordinal() % ErrorType.values().length];
            error.commonCreditCardError = code;
            error.customError = ChallengeStatus.values()[code.ordinal() % ChallengeStatus.values().length];
            CreditCardError back = (CreditCardError) receive(send(error));
            assertEquals(error.creditCardErrorType, back.creditCardErrorType);
            assertEquals(code, back.commonCreditCardError);
            assertEquals(error.customError, back.customError);
            assertEquals("Declined", back.message);
        }
    }
}
