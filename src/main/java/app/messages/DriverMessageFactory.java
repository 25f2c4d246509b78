/*
 * Creates a fresh, empty message object of a type chosen by the index fixed at construction.
 * Indices 0 to 28 each map to one class, and any other value produces a TaximeterLeg.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class DriverMessageFactory implements MessageBuilder {

    /**
     * Fixed at construction, so every call to build on one factory yields the same type.
     */
    public final int index;

    public DriverMessageFactory(int index) {
        this.index = index;
    }

    /**
     * Every call returns a new object. For example, index 2 gives a CompanyServiceInfo, and 29,
     * 100 or -5 all give a TaximeterLeg.
     */
    @Override
    public ProtoMessage build() {
        switch (index){
            case 0: return new RegionInfoRequest();
            case 1: return new RegionInfoResponse();
            case 2: return new CompanyServiceInfo();
            case 3: return new RejectOfferMessage();
            case 4: return new RemoveRecentOrderRequest();
            case 5: return new RequestProposalAssignmentMessage();
            case 6: return new RoutePointsRequest();
            case 7: return new RoutePointsResponse();
            case 8: return new SearchDriversRequest();
            case 9: return new SearchPassengerRequest();
            case 10: return new SecondaryCustomerOrderDetails();
            case 11: return new SecondaryOperatorOrderDetails();
            case 12: return new SendCreditRequest();
            case 13: return new SendCreditResponse();
            case 14: return new SendOrderChatMessageRequest();
            case 15: return new SendOrderChatMessageResponse();
            case 16: return new SetDefaultCreditCardMessage();
            case 17: return new SpecialTripDiscount();
            case 18: return new SpecialTripPrice();
            case 19: return new StartPointRadarMessage();
            case 20: return new StatusChangeResponse();
            case 21: return new StopPoint();
            case 22: return new StripeAddCardInfo();
            case 23: return new SubscriptionPlanInfo();
            case 24: return new Supervisor();
            case 25: return new Tariff();
            case 26: return new TariffFare();
            case 27: return new TariffPeriodFare();
            case 28: return new Taximeter();
            // The default branch catches every index outside 0 to 28, so build never fails because
            // of the range.
            default: return new TaximeterLeg();
        }
    }

}
