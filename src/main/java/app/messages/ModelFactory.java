/*
 * Creates an empty message object, chosen by the integer index given at construction. build() maps
 * indexes 0 through 28 to particular message classes and returns a new instance each time; case 12
 * also presets two fields. Any index outside that range falls to the default branch and yields a
 * ClientNotificationsRequest.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class ModelFactory implements MessageBuilder {

    /**
     * No range check is done here; the index is only interpreted when build() runs.
     */
    public ModelFactory(int i) {
        this.type = i;
    }

    /** Index of the message type that {@link #build()} creates. */
    public final int type;

    @Override
    public final ProtoMessage build() {
        // Each call builds a new object, so the returned instance is never shared between callers.
        switch (type) {
            case 0:
                return new AutocompleteRequest();
            case 1:
                return new AutocompleteResponse();
            case 2:
                return new BaseCoupon();
            case 3:
                return new BaseReferral();
            case 4:
                return new BeginViewOrderMessage();
            case 5:
                return new BraintreeAddCardInfo();
            case 6:
                return new BrandConfig();
            case 7:
                return new BrandConfigUpdatedEvent();
            case 8:
                return new BrandContact();
            case 9:
                return new BusinessVertical();
            case 10:
                return new CancelAddCardRequest();
            case 11:
                return new CancelPaymentRequest();
            case 12:
                // Unlike the other cases, this one sets two fields after construction, so a fresh
                // CancellationFeePolicy starts with both at -1 instead of the default 0.
                CancellationFeePolicy cancellationFeePolicy = new CancellationFeePolicy();
                cancellationFeePolicy.freeOfChargePeriodAfterOrderStarted = -1;
                cancellationFeePolicy.preOrderChargeablePeriodBeforeEta = -1;
                return cancellationFeePolicy;
            case 13:
                return new CancellationInfoRequest();
            case 14:
                return new CancellationInfoResponse();
            case 15:
                return new Car();
            case 16:
                return new CardDataTuple();
            case 17:
                return new ChangeAccountIdentityRequest();
            case 18:
                return new ChangeAccountPasswordRequest();
            case 19:
                return new CheckAccountIdentityRequest();
            case 20:
                return new CheckAccountIdentityResponse();
            case 21:
                return new Conflict();
            case 22:
                return new ClientAddAppFeedbackRequest();
            case 23:
                return new AddAppFeedbackResponse();
            case 24:
                return new ClientAnalyticEventMessage();
            case 25:
                return new ClientAppFeedbackConfig();
            case 26:
                return new ClientCoupon();
            case 27:
                return new ClientEtaMessage();
            case 28:
                return new ClientEtaRequest();
            // Negative numbers and anything above 28 land here too, so an out-of-range index gives
            // a ClientNotificationsRequest rather than an exception.
            default:
                return new ClientNotificationsRequest();
        }
    }
}
