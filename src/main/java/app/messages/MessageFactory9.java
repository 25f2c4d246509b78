/*
 * Builds a new, empty message for a numeric type index that is fixed when the factory is created.
 * build switches on typeId, and the indices 0 to 28 each map to one class. Every other value,
 * negative or above 28, falls to the default and yields ApiSpecialTripPrice; for example, 29 and
 * -1 both produce it. Each call returns a fresh instance.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory9 implements MessageBuilder {
    public final int typeId;

    @Override  // proto.MessageBuilder
    public final ProtoMessage build() {
		switch(this.typeId){
			case 0: return new ApiFeeValue();
			case 1: return new ApiGeoAddress();
			case 2:
				// Only this case changes the new object, setting accuracy to 0.0f before it is
				// returned.
				ApiGeoLocation apiGeoLocation = new ApiGeoLocation();
				apiGeoLocation.accuracy = 0.0f;
				return apiGeoLocation;
			case 3: return new ApiGeoPoint();
			case 4: return new ApiGeoRoute();
            case 5: return new Coordinates();
            case 6: return new GeoSpan();
            case 7: return new GeoSquare();
            case 8: return new GeoWaypoint();
            case 9: return new ApiGoPayAccount();
            case 10: return new ApiGoPayPaymentOrder();
            case 11: return new ApiGrowthEventLoggedMessage();
            case 12: return new ApiMoney();
            case 13: return new ApiMtnAccount();
            case 14: return new MtnPaymentOrder();
            case 15: return new ApiPayGateAddPaymentAccountInfo();
            case 16: return new ApiPaymentAccount();
            case 17: return new ApiPaymentAccountDataTuple();
            case 18: return new ApiPaymentChangeRequest();
            case 19: return new ApiPaymentChangeResponse();
            case 20: return new ApiPaymentError();
            case 21: return new ApiPaymentGateway();
            case 22: return new ApiPaymentOrder();
            case 23: return new PixAccount();
            case 24: return new PixPaymentOrder();
            case 25: return new ApiReportProblemOrderRequest();
            case 26: return new ApiReportProblemOrderResponse();
            case 27: return new ApiSetDefaultPaymentAccountMessage();
            case 28: return new ApiSpecialTripDiscount();
            default: return new ApiSpecialTripPrice();
        }
    }

    /**
     * typeId is final, so one factory always builds the same class.
     */
    public MessageFactory9(int typeId) {
        this.typeId = typeId;
    }
}
