/*
 * Turns an integer fixed at construction into a new, empty message instance each time build is
 * called. Values 0 through 28 each select one message class, and any other value, including
 * negatives, falls through to FollowLinkRequest. Because a fresh object is returned on every call,
 * callers can fill each result independently without sharing state.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory3 implements MessageBuilder {
    /**
     * Set once in the constructor, so a given factory always builds the same class.
     */
    public final int type;

    public MessageFactory3(int type) {
        this.type = type;
    }

    @Override
    public final ProtoMessage build() {
        // A switch on type selects the class. For example, type 24 builds a FoundDriverMessage,
        // whose getId returns 238.
        switch (type) {
            case 0:
                return new EmailVerificationRequest();

            case 1:
                return new EmailVerificationResponse();

            case 2:
                return new EndViewOrderMessage();

            case 3:
                return new EstimateTripRequest();

            case 4:
                return new EstimateTripResponse();

            case 5:
                return new Estimation();

            case 6:
                return new EstimationLeg();

            case 7:
                return new EstimationTripRouteRequest();

            case 8:
                return new EstimationTripRouteResponse();

            case 9:
                // ExtendedTariff is the only class here built with a constructor argument, passed
                // as 0.
                return new ExtendedTariff(0);

            case 10:
                return new ExternalAnalyticDeviceInfo();

            case 11:
                return new FavoriteAddress();

            case 12:
                return new FeatureEnabledRequest();

            case 13:
                return new FeatureEnabledResponse();

            case 14:
                return new FeatureVariantRequest();

            case 15:
                return new FeatureVariantResponse();

            case 16:
                return new Fee();

            case 17:
                return new FeeValue();

            case 18:
                return new FinishPointRadarMessage();

            case 19:
                return new FixedPriceFareDescription();

            case 20:
                return new FixedPriceFaresListRequest();

            case 21:
                return new FixedPriceFaresListResponse();

            case 22:
                return new FixedPriceFaresRequest();

            case 23:
                return new FixedPriceFaresResponse();

            case 24:
                return new FoundDriverMessage();

            case 25:
                return new FoundDriversMessage();

            case 26:
                return new FoundPassenger();

            case 27:
                return new GenerateCustomerInfoSignedQueryByBrandIdRequest();

            case 28:
                return new GenerateCustomerInfoSignedQueryByCompanyIdRequest();

            // Out-of-range values do not fail; they silently produce a FollowLinkRequest, so a
            // wrong type number goes unnoticed here.
            default:
                return new FollowLinkRequest();
        }
    }
}
