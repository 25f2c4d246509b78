package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * Builds a new, empty card, device wallet, e-wallet or Zaltevex payload for a fixed index;
 * MessageRegistry keeps one under each of their message ids.
 */
public final class PayloadFactory implements MessageBuilder {
    public final int type;

    public PayloadFactory(int type) {
        this.type = type;
    }

    @Override
    public final ProtoMessage build() {
        switch (type) {
            case 8:
                return new ApplePayAccountRequestData();
            case 9:
                return new ApplePayAccountResponse();
            case 10:
                return new ApplePayPaymentRequest();
            case 11:
                return new ApplePayPaymentResponse();
            case 12:
                return new ApplePayStripeAccountRequest();
            case 13:
                return new ApplePayStripeAccountResponseData();
            case 14:
                return new ApplePayStripePaymentRequestData();
            case 15:
                return new ApplePayStripePaymentResponseData();
            case 16:
                return new ApplePayTokenData();
            case 17:
                return new CardAccountRequestData();
            case 18:
                return new CardAccountResponseData();
            case 19:
                return new CardPaymentRequestData();
            case 20:
                return new CardPaymentResponseData();
            case 21:
                return new DanaWalletAccountRequest();
            case 22:
                return new DanaWalletAccountResponse();
            case 23:
                return new DanaWalletPaymentRequest();
            case 24:
                return new DanaWalletPaymentResponse();
            case 26:
                return new ZaltevexAccountRequestData();
            case 27:
                return new ZaltevexAccountResponseData();
            case 28:
                return new ZaltevexPaymentRequestData();
            default:
                return new ZaltevexPaymentResponseData();
        }
    }
}
