package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * The factory MessageRegistry registers, by the kind given at construction, under a message id:
 * build gives a new, empty message of the id it is registered under, so the reader can fill it
 * from the wire. Kinds 0, 14, 15, 16, 17 are the ones MessageRegistry registers; any other kind is
 * one no caller shows, and build throws UnsupportedOperationException naming it. No first-commit
 * line passes it where another factory of this package is declared, so it stands on its own.
 */
public final class PayloadFactory implements MessageBuilder {
    private final int kind;

    public PayloadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage build() {
        switch (kind) {
            case 0: // registered under id 1953
                return new RahalPaymentResponseData();
            case 14: // registered under id 1716
                return new ZainCashAccountRequestData();
            case 15: // registered under id 1717
                return new ZainCashAccountResponseData();
            case 16: // registered under id 1718
                return new ZainCashPaymentRequestData();
            case 17: // registered under id 1719
                return new ZainCashPaymentResponseData();
            default:
                throw new UnsupportedOperationException("PayloadFactory kind " + kind);
        }
    }
}
