package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * Builds a new, empty message for a fixed index, 0 to 6; ProtocolRegistry keeps one under each
 * of their message ids.
 */
public final class FactoryGroup783 implements MessageBuilder {
    public final int type;

    public FactoryGroup783(int type) {
        this.type = type;
    }

    @Override
    public final ProtoMessage build() {
        switch (type) {
            case 0:
                return new WalletTransactionsRequest();
            case 1:
                return new WalletTransactionsRequestOld();
            case 2:
                return new WalletTripAvailabilityParam();
            case 3:
                return new WalletTripAvailabilityRequest();
            case 4:
                return new WalletTripAvailabilityResponse();
            case 5:
                return new WalletTripAvailabilityResult();
            default:
                return new WorkingZone();
        }
    }
}
