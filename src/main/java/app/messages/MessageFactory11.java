/*
 * Builds a fresh, empty message instance chosen by an integer type fixed at construction, so
 * callers can create messages from a numeric type. Each build call returns a new object, and no
 * instance is shared between calls.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory11 implements MessageBuilder {

    /**
     * Selector for build; it cannot change after construction, so one factory always produces the
     * same class.
     */
    public final int type;

    public MessageFactory11(int type) {
        this.type = type;
    }

    @Override
    public ProtoMessage build() {
        // Types 0 to 28 map one-to-one onto the listed classes; for example, new
        // MessageFactory11(16).build() returns a new User.
        switch (type) {
            case 0: return new UpdateOrderPassengerResponse();
            case 1: return new UpdateOrderStatusMessage();
            case 2: return new UpdateOrderStatusRequest();
            case 3: return new UpdateOrderStatusResponse();
            case 4: return new UpdatePaymentMessage();
            case 5: return new UpdatePointRadarDriverMessage();
            case 6: return new DriverInfo2();
            case 7: return new UpdateProfileDocumentResponse();
            case 8: return new UpdateProfileMessage();
            case 9: return new UpdateProfileRequest();
            case 10: return new UpdateProfileResponse();
            case 11: return new UpdateProposalDispatchMessage();
            case 12: return new UpdatePushTokenRequest();
            case 13: return new UpdateWalletMessage();
            case 14: return new UpdateWalletTransactions();
            case 15: return new UpdateWalletTransactionsOld();
            case 16: return new User();
            case 17: return new VehicleLogo();
            case 18: return new VehicleLogoRequest();
            case 19: return new VehicleLogoResponse();
            case 20: return new VendorOrderDetails();
            case 21: return new VerifyDriverIdentityRequest();
            case 22: return new VerifyDriverIdentityResponse();
            case 23: return new ViewRadarMessage();
            case 24: return new WalletCouponTopUpRequest();
            case 25: return new WalletCreateRequest();
            case 26: return new WalletOperationResponse();
            case 27: return new WalletTopUpBonusEntry2();
            case 28: return new WalletTopUpRequest2();
            // Every other value, including negatives and anything above 28, falls through to
            // WalletTransactionInfo instead of failing.
            default: return new WalletTransactionInfo();
        }
    }
}
