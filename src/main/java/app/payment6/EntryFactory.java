/*
 * Creates empty message objects for an integer index fixed at construction, so one factory
 * instance always returns the same message class. Indices 0 to 28 each map to one class, and every
 * other value falls back to Money.
 */
package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class EntryFactory implements MessageBuilder {
  /**
   * Index read by build on every call; it never changes after construction.
   */
  private final int type;
  
  public EntryFactory(int paramInt) {
    this.type = paramInt;
  }
  
  // Creates an empty message for the index this factory was registered with
  @Override
  public final ProtoMessage build() {
    // Index 0 breaks out to the return after the switch and yields GeneralOperationResponse. For
    // example, type 7 yields Point2, while 29 or -1 reach default and yield Money, so no index
    // makes this method fail.
    switch (this.type) {
      default:
        return new Money();
      case 28:
        return new MeteredLocationsMessage();
      case 27:
        return new LocalizedString();
      case 26:
        return new ImageContainer();
      case 25:
        return new Image();
      case 24:
        return new IdentifiedMessageEntry();
      case 23:
        return new IDealPaymentResponseData();
      case 22:
        return new IDealPaymentRequestData();
      case 21:
        return new IDealAccountResponseData();
      case 20:
        return new IDealAccountRequestData();
      case 19:
        return new GrowthFeatureEnabledRequest();
      case 18:
        return new GoPayPaymentResponseData();
      case 17:
        return new GoPayPaymentRequestData();
      case 16:
        return new GoPayAccountResponseData();
      case 15:
        return new GoPayAccountRequest();
      case 14:
        return new Waypoint();
      case 13:
        return new Square();
      case 12:
        return new Span();
      case 11:
        return new RouteLeg();
      case 10:
        return new Route();
      case 9:
        return new Region();
      case 8:
        return new PolygonMessage();
      case 7:
        return new Point2();
      case 6:
        return new Place();
      case 5:
        return new Location2();
      case 4:
        return new Distance();
      case 3:
        return new Circle();
      case 2:
        return new Area();
      case 1:
        return new Address2();
      case 0:
        break;
    } 
    return new GeneralOperationResponse();
  }
}
