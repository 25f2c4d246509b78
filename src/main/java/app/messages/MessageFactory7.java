/*
 * Builds a fresh message object from a type index that is fixed at construction. Each call to
 * build switches on that index and returns a new instance, so repeated calls never share an
 * object.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory7 implements MessageBuilder
{
    /**
     * Chosen once; values 0 to 28 select one of the listed types.
     */
    public final int type;

    /**
     * There is no range check here; an out-of-range index is resolved only in build.
     */
    public MessageFactory7(int n) {
        this.type = n;
    }

    @Override
    public final ProtoMessage build() {
        // Example: new MessageFactory7(20).build() returns a new MergeAccountRequest, while 29 or
        // -1 fall to the default below.
        switch (this.type) {
            case 0:
                return new GenerateFollowLinkResponse();
            case 1:
                return new GeoApiRequest();
            case 2:
                return new GeoResponse();
            case 3:
                return new GeocodeRequest();
            case 4:
                return new GeocodeResponse();
            case 5:
                return new GetNotificationRequest();
            case 6:
                return new GetNotificationResponse();
            case 7:
                return new HeatmapRequest();
            case 8:
                return new HeatmapResponse();
            case 9:
                return new InAppImage();
            case 10:
                return new InAppImageRequest();
            case 11:
                return new InAppImageResponse();
            case 12:
                return new InitializeRequest();
            case 13:
                return new InitializeResponse();
            case 14:
                return new JoinReferralRequest();
            case 15:
                return new JoinReferralResponse();
            case 16:
                return new LinkedOrder();
            case 17:
                return new LoginRequest();
            case 18:
                return new LogoutInvocation();
            case 19:
                return new LogoutRequest();
            case 20:
                return new MergeAccountRequest();
            case 21:
                return new NearbyPlace();
            case 22:
                return new NearbyPlaceDetailsRequest();
            case 23:
                return new NearbyPlaceDetailsResponse();
            case 24:
                return new NearbyPlacesRequest();
            case 25:
                return new NearbyPlacesResponse();
            case 26:
                return new NotificationCenterUpdateMessage();
            case 27:
                return new NotificationMessage();
            case 28:
                return new ObsoleteCompanyManagerUser();

        }
        // Every index outside 0 to 28 yields ObsoletePhoneVerificationTypesRequest rather than an
        // error.
        return new ObsoletePhoneVerificationTypesRequest();
    }
}
