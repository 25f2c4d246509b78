/*
 * Builds an empty protocol message chosen by a fixed integer type; each call to build creates a
 * new instance of the class mapped to that number. The type is set once in the constructor, so one
 * factory always yields the same message class. Types 0 to 6 build classes from this package,
 * while 7 to 28 and the default build classes imported from app.payment6.
 */
package app.messages;

import app.payment6.Ack;
import app.payment6.ApplePayAccountRequestData;
import app.payment6.ApplePayAccountResponse;
import app.payment6.ApplePayPaymentRequest;
import app.payment6.ApplePayPaymentResponse;
import app.payment6.ApplePayStripeAccountRequest;
import app.payment6.ApplePayStripeAccountResponseData;
import app.payment6.ApplePayStripePaymentRequestData;
import app.payment6.ApplePayStripePaymentResponseData;
import app.payment6.ApplePayTokenData;
import app.payment6.BatchEnvelope;
import app.payment6.CardAccountRequestData;
import app.payment6.CardAccountResponseData;
import app.payment6.CardPaymentRequestData;
import app.payment6.CardPaymentResponseData;
import app.payment6.DanaWalletAccountRequest;
import app.payment6.DanaWalletAccountResponse;
import app.payment6.DanaWalletPaymentRequest;
import app.payment6.DanaWalletPaymentResponse;
import app.payment6.ZaltevexAccountRequestData;
import app.payment6.ZaltevexAccountResponseData;
import app.payment6.ZaltevexPaymentRequestData;
import app.payment6.ZaltevexPaymentResponseData;
import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory2 implements MessageBuilder {

    /**
     * This value is read on every build call; for example, new MessageFactory2(7).build() returns
     * a fresh Ack each time.
     */
    public final int type;

    public MessageFactory2(final int type) {
        this.type = type;
    }

    @Override
    public final ProtoMessage build() {
        // No instance is cached, so two build calls on one factory return two distinct objects.
        return switch (type) {
            case 0 -> new WalletTransactionsRequest();
            case 1 -> new WalletTransactionsRequestOld();
            case 2 -> new WalletTripAvailabilityParam();
            case 3 -> new WalletTripAvailabilityRequest();
            case 4 -> new WalletTripAvailabilityResponse();
            case 5 -> new WalletTripAvailabilityResult();
            case 6 -> new WorkingZone();
            case 7 -> new Ack();
            case 8 -> new ApplePayAccountRequestData();
            case 9 -> new ApplePayAccountResponse();
            case 10 -> new ApplePayPaymentRequest();
            case 11 -> new ApplePayPaymentResponse();
            case 12 -> new ApplePayStripeAccountRequest();
            case 13 -> new ApplePayStripeAccountResponseData();
            case 14 -> new ApplePayStripePaymentRequestData();
            case 15 -> new ApplePayStripePaymentResponseData();
            case 16 -> new ApplePayTokenData();
            case 17 -> new CardAccountRequestData();
            case 18 -> new CardAccountResponseData();
            case 19 -> new CardPaymentRequestData();
            case 20 -> new CardPaymentResponseData();
            case 21 -> new DanaWalletAccountRequest();
            case 22 -> new DanaWalletAccountResponse();
            case 23 -> new DanaWalletPaymentRequest();
            case 24 -> new DanaWalletPaymentResponse();
            // This switch is the only link from an integer to a class here, so reordering or
            // renumbering cases changes which message a given number builds.
            case 25 -> new BatchEnvelope();
            case 26 -> new ZaltevexAccountRequestData();
            case 27 -> new ZaltevexAccountResponseData();
            case 28 -> new ZaltevexPaymentRequestData();
            // Every value outside 0 to 28, including negatives, builds ZaltevexPaymentResponseData.
            // This default never throws.
            default -> new ZaltevexPaymentResponseData();
        };
    }
}
