/*
 * Creates an empty message object for a numeric type index chosen when the factory is constructed;
 * each build call switches on that index and returns a new instance, so repeated calls never share
 * an object.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory5 implements MessageBuilder {

  /**
   * Fixed for the factory's lifetime; indexes 0 through 28 select distinct classes and every other
   * value selects the default branch.
   */
  private final int typeId;

  public MessageFactory5(int typeId) {
    this.typeId = typeId;
  }

  @Override
  public ProtoMessage build() {
    // Cases are positional indexes, not the ids returned by getId; for example, index 19 yields
    // UpdateOfferDriverMessage, whose getId is 402.
    switch (typeId) {
      case 0:
        return new TimeZoneRequest();
      case 1:
        return new TimeZoneResponse();
      case 2:
        return new TimestampRequest();
      case 3:
        return new TimestampResponse();
      case 4:
        return new TopUpRequest2();
      case 5:
        return new TripEstimation();
      case 6:
        return new TripFee();
      case 7:
        return new TripRouteVariantsRequest();
      case 8:
        return new TripRouteVariantsResponse();
      case 9:
        return new TripSummary();
      case 10:
        return new UpdateAccountMessage();
      case 11:
        return new UpdateAccountRequest();
      case 12:
        return new UpdateAccountResponse();
      case 13:
        return new UpdateDriverDriverMessage();
      case 14:
        return new UpdateDriverMessage();
      case 15:
        return new UpdateDriverStatusMessage();
      case 16:
        return new UpdateDrivingHomeRequest();
      case 17:
        return new UpdateDrivingHomeResponse();
      case 18:
        return new UpdateMyStatusMessage();
      case 19:
        return new UpdateOfferDriverMessage();
      case 20:
        return new CustomerDetails();
      case 21:
        return new PerMeasurementCost();
      case 22:
        return new UpdateOperatorStatusMessage();
      case 23:
        return new UpdateOrderAssigneeMessage();
      case 24:
        return new UpdateOrderDispatchMessage();
      case 25:
        return new UpdateOrderDispatchRequest();
      case 26:
        return new UpdateOrderDispatchResponse();
      case 27:
        return new UpdateOrderDriverMessage();
      case 28:
        return new UpdateOrderPassengerMessage();
      // Any index outside 0 to 28 lands here, so typeId 29 and typeId -1 both build an
      // UpdateOrderPassengerRequest rather than failing.
      default:
        return new UpdateOrderPassengerRequest();
    }
  }
}
