/*
 * Creates a fresh, empty message object of a type chosen by the index fixed at construction, so
 * one factory instance always yields the same message type. Indices 0 to 28 each map to one class,
 * and any other value, whether negative or too large, falls to the default branch.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class ApiMessageFactory implements MessageBuilder {

    /**
     * Set once in the constructor and read by build on each call.
     */
    public final int index;

    public ApiMessageFactory(int index) {
        this.index = index;
    }

    /**
     * Returns a new instance on every call. For example, index 4 gives a new Order, while 29 or -1
     * both give a PaymentRequest.
     */
    @Override
    public ProtoMessage build() {
        switch (index){
            case 0: return new ObsoletePhoneVerificationTypesResponse();
            case 1: return new OfferDriverMessage();
            case 2: return new OperatorStatusUpdatedEvent();
            case 3: return new OperatorUpdatedEvent();
            case 4: return new Order();
            case 5: return new OrderChatMessage();
            case 6: return new OrderCostForCustomerApprovalRequest();
            case 7: return new OrderCostForCustomerApprovalResponse();
            case 8: return new OrderDetails();
            case 9: return new OrderEvent();
            case 10: return new OrderFee();
            case 11: return new OrderLog();
            case 12: return new OrderMetadataMessage();
            case 13: return new OrderPreparationData();
            case 14: return new OrderProposal();
            case 15: return new OrderRuntimeEventMessage();
            case 16: return new OrderSearchRequest();
            case 17: return new OrderSearchResponse();
            case 18: return new FoundOrder();
            case 19: return new Passenger();
            case 20: return new PassengerProfileExtra();
            case 21: return new PassengerProperties();
            case 22: return new PassengerRecentOrdersResponse();
            case 23: return new PassengerRecentPlaces();
            case 24: return new PassengerSession();
            case 25: return new PayGateAddCardInfo();
            case 26: return new Payment();
            case 27: return new PaymentGatewayInfo();
            case 28: return new PaymentMethod2();
            // Catches every index outside 0 to 28, so an out-of-range index never fails here.
            default: return new PaymentRequest();
        }
    }

}
