/*
 * MessageBuilder that creates a new, empty message instance chosen by the type code fixed at
 * construction. Codes 0 through 16 each map to one message class; every other value falls through
 * to the last one.
 */
package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory2 implements MessageBuilder {

    /**
     * Read on every build call, and each call returns a fresh instance, so built messages are
     * never shared.
     */
    public final int type;

    @Override
    public final ProtoMessage build() {
        switch (type) {
            case 0:
                return new RahalPaymentResponseData();
            case 1:
                return new RemoteDisconnect();
            case 2:
                return new ResetNotification();
            case 3:
                return new ResolutionImageEntry();
            case 4:
                return new ResultEnvelope();
            case 5:
                return new ServerError();
            case 6:
                return new SessionReadyMessage();
            case 7:
                return new StringDoubleEntry();
            case 8:
                return new StringEntry();
            case 9:
                return new StringEntryCollection();
            case 10:
                return new TimeStamp();
            case 11:
                return new TimePuid();
            case 12:
                return new TraceInfo();
            case 13:
                return new VoidProto();
            case 14:
                return new ZainCashAccountRequestData();
            case 15:
                return new ZainCashAccountResponseData();
            case 16:
                return new ZainCashPaymentRequestData();
            // Catch-all: type 17 and out-of-range values such as -1 or 99 all land here, so an
            // unknown code still builds a message instead of failing.
            default:
                return new ZainCashPaymentResponseData();
        }
    }

    public MessageFactory2(final int type) {
        this.type = type;
    }
}
