/*
 * Turns an integer type index into a new, empty message object. Each build call creates a fresh
 * instance for the index given to the constructor. Indexes 0 to 28 each map to one class, and the
 * order of the cases in the source does not affect which one is picked. Any other index, including
 * a negative one, yields an ApiFee.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory implements MessageBuilder {
  public MessageFactory(int type) {
    this.type = type;
  }

  @Override
  public final ProtoMessage build() {
    // For example, type 22 builds a CardTopUpRequest, while 29 or -1 falls to the default and
    // builds an ApiFee.
    switch (type) {
      case 0: return new AcceptOfferDriverRequest();
      case 1: return new AcceptOfferResponse();
      case 2: return new AccountInfo();

      case 21: return new CardPaymentOrder();
      case 22: return new CardTopUpRequest();
      case 23: return new ApiCurrencyPaymentGatewaysEntry();
      case 24: return new ApiDeletePaymentAccountMessage();
      case 25: return new DeletePaymentAccountResponse();
      case 26: return new ApiDisposeObject();
      case 27: return new EstimateTripOperatorRequest();
      case 28: return new ApiEstimateTripOperatorResponse();
      case 3: return new AddCardInfo();
      case 4: return new AddCardInfoRequest();
      case 5: return new AddCardInfoResponse();
      case 6: return new AddCardRequest();
      case 7: return new AddCardResponse();
      case 8: return new Admin();
      case 9: return new AnalyticsConfigurationMessage();
      case 10: return new AnalyticsEventMessage();
      case 11: return new AddPaymentAccountInfoRequest();
      case 12: return new ApiAddPaymentAccountInfoRequest();
      case 13: return new ApiAddPaymentAccountInfoResponse();
      case 14: return new ApiAddPaymentAccountRequest();
      case 15: return new ApiAddPaymentAccountResponse();
      case 16: return new ApiApplePayAccount();
      case 17: return new ApiApplePayPaymentOrder();
      case 18: return new ApiApplePayTokenData();
      case 19: return new ApiCancelAddPaymentAccountRequest();
      case 20: return new ApiCardAccount();

      default: return new ApiFee();
    }
  }

  /**
   * The index is fixed at construction, so one factory always builds the same class.
   */
  public final int type;
}
