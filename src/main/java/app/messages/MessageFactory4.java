/*
 * Maps a fixed integer index to a message class and builds an instance of it. Each factory is
 * bound to one index at construction, and every build call returns a new instance of the matching
 * class.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * Builds a new message instance for the given index.
 */
public final class MessageFactory4 implements MessageBuilder {

  /**
   * Final, so a given factory always builds the same class.
   */
  public final int type;

  public MessageFactory4(final int type) {
    this.type = type;
  }

  @Override
  public final ProtoMessage build() {
    // Indexes 0 to 28 each select one class; for example, a type of 22 returns a new
    // CustomIntegration.
    switch (type) {
      case 0: {
        return new ClientNotificationsResponse();
      }
      case 1: {
        return new ClientReferral();
      }
      case 2: {
        return new ClientUpdateNotificationAction();
      }
      case 3: {
        return new ClosedPolyline();
      }
      case 4: {
        return new Company();
      }
      case 5: {
        return new CompanyManagerUser();
      }
      case 6: {
        return new ConfirmOrderCustomerRequest();
      }
      case 7: {
        return new ConfirmOrderCustomerResponse();
      }
      case 8: {
        return new ConfirmOrderOperatorRequest();
      }
      case 9: {
        return new ConfirmOrderOperatorResponse();
      }
      case 10: {
        return new ConfirmOrderUpdateOperatorRequest();
      }
      case 11: {
        return new ConfirmOrderUpdateOperatorResponse();
      }
      case 12: {
        return new CorporateAccountPaymentMethod();
      }
      case 13: {
        return new CouponTemplate();
      }
      case 14: {
        return new CreateOrderCustomerRequest();
      }
      case 15: {
        return new CreateOrderCustomerResponse();
      }
      case 16: {
        return new CreateOrderDispatchRequest();
      }
      case 17: {
        return new CreateOrderOperatorResponse();
      }
      case 18: {
        return new CreateOrderPassengerRequest();
      }
      case 19: {
        return new CreditCard();
      }
      case 20: {
        return new CreditCardError();
      }
      case 21: {
        return new CreditCardInfo();
      }
      case 22: {
        return new CustomIntegration();
      }
      case 23: {
        return new CustomerInfoSignedQueryResponse();
      }
      case 24: {
        return new Dealer();
      }
      case 25: {
        return new DeleteCardMessage();
      }
      case 26: {
        return new DeleteCardResponse();
      }
      case 27: {
        return new DeleteProfileRequest();
      }
      case 28: {
        return new DeleteProfileResponse();
      }
      // Every other value, including negatives and numbers above 28, falls through to
      // DemoRegionInfoRequest, so an out-of-range index never throws here.
      default: {
        return new DemoRegionInfoRequest();
      }
    }
  }
}
