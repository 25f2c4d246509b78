/*
 * Fills a MinimizableView with the classes and factories of this package's wire model, all inside
 * the constructor. After passing 5 to the parent, it adds enum classes to the state set and
 * message classes to the animator set. It then registers a factory in the view map under each
 * listed message id. The keys follow the getId() values shown in this package: Point2 returns 20,
 * TimePuid 8, TimeStamp 50, Place 787 and TraceInfo 2815, and each of those ids has an entry here.
 */
package app.payment6;

import app.factory.FactoryMap;
import bindings.MinimizableView;
import java.util.HashSet;

/**
 * Every cast in the constructor assumes that super(5) leaves state and animator as HashSet
 * instances and view as a FactoryMap. Any other type throws ClassCastException at the first cast.
 * Because the sets are HashSets, adding the same class twice keeps a single entry, and the order
 * of the add calls is not kept.
 */
public class ModelRegistry extends MinimizableView {
  /**
   * Enums such as ChallengeStatus, DistanceUnit, TicketStatus and VerificationResult go into
   * state. ProtoMessage classes such as Point2, Place, TimeStamp and TraceInfo go into animator.
   * WaypointType and LocationProvider are added to state in the middle of the animator run; since
   * the two sets are separate, where those calls sit has no effect. A new enum or message class
   * needs its own add call on the matching set.
   */
  public ModelRegistry() {
    // The view map's keys are the ids that writeTo puts in field 1, and each key is registered
    // once here. EntityId.ID is taken from the EntityId class, while every other key is a literal.
    // Ids 2 and 3 use app.messages.MessageFactory2 by its full name, which is a different class
    // from the MessageFactory2 of this package used for ids such as 0, 8 and 2815.
    super(5);
    ((HashSet)this.state).add(AuthorizationError.class);
    ((HashSet)this.state).add(DriverEventType.class);
    ((HashSet)this.state).add(ConfirmationType.class);
    ((HashSet)this.state).add(OtpDeliveryMethod.class);
    ((HashSet)this.state).add(Currency2.class);
    ((HashSet)this.state).add(DistanceUnit.class);
    ((HashSet)this.state).add(MapApiType.class);
    ((HashSet)this.state).add(ContactType.class);
    ((HashSet)this.state).add(VerificationResult.class);
    ((HashSet)this.state).add(ResourceType.class);
    ((HashSet)this.state).add(LoadState.class);
    ((HashSet)this.state).add(TravelMode.class);
    ((HashSet)this.state).add(PlaceType.class);
    ((HashSet)this.state).add(PaymentStatus.class);
    ((HashSet)this.state).add(ErrorType.class);
    ((HashSet)this.state).add(ChallengeStatus.class);
    ((HashSet)this.state).add(PaymentErrorCode.class);
    ((HashSet)this.state).add(CardBrand.class);
    ((HashSet)this.state).add(PaymentGateway.class);
    ((HashSet)this.state).add(PaymentMethod.class);
    ((HashSet)this.state).add(FeeType.class);
    ((HashSet)this.state).add(TripRouteType.class);
    ((HashSet)this.state).add(CouponStatus.class);
    ((HashSet)this.state).add(Environment.class);
    ((HashSet)this.state).add(OrderStatus.class);
    ((HashSet)this.state).add(CarOption.class);
    ((HashSet)this.state).add(RoadAvoidance.class);
    ((HashSet)this.state).add(OtpChannel.class);
    ((HashSet)this.state).add(PricingMode.class);
    ((HashSet)this.state).add(VehicleType.class);
    ((HashSet)this.state).add(ContentType.class);
    ((HashSet)this.state).add(OperationType.class);
    ((HashSet)this.state).add(CapitalizationMode.class);
    ((HashSet)this.state).add(CancelReason.class);
    ((HashSet)this.state).add(PaymentStatus3.class);
    ((HashSet)this.state).add(PriceChangeReason.class);
    ((HashSet)this.state).add(AppType.class);
    ((HashSet)this.state).add(FareType.class);
    ((HashSet)this.state).add(FixedCostMode.class);
    ((HashSet)this.state).add(ThemeColor.class);
    ((HashSet)this.state).add(ChargeTiming.class);
    ((HashSet)this.state).add(ImageSize.class);
    ((HashSet)this.state).add(ServiceType.class);
    ((HashSet)this.state).add(TransactionType2.class);
    ((HashSet)this.state).add(TransactionType.class);
    ((HashSet)this.state).add(DiscountType.class);
    ((HashSet)this.state).add(PayoutType.class);
    ((HashSet)this.state).add(ClientApp.class);
    ((HashSet)this.state).add(PaymentField.class);
    ((HashSet)this.state).add(TransactionInitiator.class);
    ((HashSet)this.state).add(OrderTimeoutType.class);
    ((HashSet)this.state).add(PaymentStatus2.class);
    ((HashSet)this.state).add(FundingSource.class);
    ((HashSet)this.state).add(PaymentProvider.class);
    ((HashSet)this.state).add(NotificationScope.class);
    ((HashSet)this.state).add(OrderEventType.class);
    ((HashSet)this.state).add(UserRole.class);
    ((HashSet)this.state).add(CardField.class);
    ((HashSet)this.state).add(TicketStatus.class);
    ((HashSet)this.animator).add(VoidProto.class);
    ((HashSet)this.animator).add(PingMessage.class);
    ((HashSet)this.animator).add(Pong.class);
    ((HashSet)this.animator).add(GeneralOperationResponse.class);
    ((HashSet)this.animator).add(Point2.class);
    ((HashSet)this.animator).add(Span.class);
    ((HashSet)this.animator).add(Square.class);
    ((HashSet)this.animator).add(Location2.class);
    ((HashSet)this.animator).add(Address2.class);
    ((HashSet)this.animator).add(Waypoint.class);
    ((HashSet)this.animator).add(Distance.class);
    ((HashSet)this.animator).add(Circle.class);
    ((HashSet)this.animator).add(PolygonMessage.class);
    ((HashSet)this.animator).add(Route.class);
    ((HashSet)this.animator).add(RouteLeg.class);
    ((HashSet)this.animator).add(Area.class);
    ((HashSet)this.animator).add(Region.class);
    ((HashSet)this.animator).add(Place.class);
    ((HashSet)this.state).add(WaypointType.class);
    ((HashSet)this.state).add(LocationProvider.class);
    ((HashSet)this.animator).add(MyLocationNotification.class);
    ((HashSet)this.animator).add(PartyLocationNotification.class);
    ((HashSet)this.animator).add(MeteredLocationsMessage.class);
    ((HashSet)this.animator).add(Money.class);
    ((HashSet)this.animator).add(ItemIdListMessage.class);
    ((HashSet)this.animator).add(TimeStamp.class);
    ((HashSet)this.animator).add(LocalizedString.class);
    ((HashSet)this.animator).add(ServerError.class);
    ((HashSet)this.animator).add(RemoteDisconnect.class);
    ((HashSet)this.animator).add(ResetNotification.class);
    ((HashSet)this.animator).add(SessionReadyMessage.class);
    ((HashSet)this.animator).add(StringEntryCollection.class);
    ((HashSet)this.animator).add(IdentifiedMessageEntry.class);
    ((HashSet)this.animator).add(StringEntry.class);
    ((HashSet)this.animator).add(StringDoubleEntry.class);
    ((HashSet)this.animator).add(WrappedMessage.class);
    ((HashSet)this.animator).add(TraceInfo.class);
    ((HashSet)this.animator).add(Image.class);
    ((HashSet)this.animator).add(ResolutionImageEntry.class);
    ((HashSet)this.animator).add(ImageContainer.class);
    ((HashSet)this.animator).add(GrowthFeatureEnabledRequest.class);
    ((FactoryMap)this.view).put(0, new MessageFactory2(13));
    // EntityId (5) is in nearly every message; without a factory no message holding one reads back.
    ((FactoryMap)this.view).put(EntityId.ID, new MessageFactory(14));
    // TimePuid (8) marks chat messages and driver state changes; without a factory none reads back.
    ((FactoryMap)this.view).put(8, new MessageFactory2(11));
    // The connection reads batches (2), acknowledgements (3) and request results (4) off the wire;
    // without a factory none of them reads back.
    ((FactoryMap)this.view).put(2, new app.messages.MessageFactory2(25));
    ((FactoryMap)this.view).put(3, new app.messages.MessageFactory2(7));
    ((FactoryMap)this.view).put(4, new MessageFactory2(4));
    ((FactoryMap)this.view).put(6, new MessageFactory(21));
    ((FactoryMap)this.view).put(7, new MessageFactory(26));
    ((FactoryMap)this.view).put(12, new EntryFactory(0));
    ((FactoryMap)this.view).put(20, new EntryFactory(7));
    ((FactoryMap)this.view).put(21, new EntryFactory(12));
    ((FactoryMap)this.view).put(22, new EntryFactory(13));
    ((FactoryMap)this.view).put(24, new EntryFactory(5));
    ((FactoryMap)this.view).put(25, new EntryFactory(1));
    ((FactoryMap)this.view).put(26, new EntryFactory(14));
    ((FactoryMap)this.view).put(27, new EntryFactory(4));
    ((FactoryMap)this.view).put(28, new EntryFactory(3));
    ((FactoryMap)this.view).put(29, new EntryFactory(8));
    ((FactoryMap)this.view).put(674, new EntryFactory(10));
    ((FactoryMap)this.view).put(688, new EntryFactory(11));
    ((FactoryMap)this.view).put(784, new EntryFactory(2));
    ((FactoryMap)this.view).put(785, new EntryFactory(9));
    ((FactoryMap)this.view).put(787, new EntryFactory(6));
    ((FactoryMap)this.view).put(30, new MessageFactory(8));
    ((FactoryMap)this.view).put(31, new MessageFactory(16));
    ((FactoryMap)this.view).put(32, new EntryFactory(28));
    ((FactoryMap)this.view).put(40, new EntryFactory(29));
    ((FactoryMap)this.view).put(41, new MessageFactory(15));
    ((FactoryMap)this.view).put(50, new MessageFactory2(10));
    ((FactoryMap)this.view).put(60, new EntryFactory(27));
    ((FactoryMap)this.view).put(128, new MessageFactory2(5));
    ((FactoryMap)this.view).put(129, new MessageFactory2(1));
    ((FactoryMap)this.view).put(134, new MessageFactory2(2));
    ((FactoryMap)this.view).put(135, new MessageFactory2(6));
    ((FactoryMap)this.view).put(166, new MessageFactory2(9));
    ((FactoryMap)this.view).put(684, new EntryFactory(24));
    ((FactoryMap)this.view).put(764, new MessageFactory2(8));
    ((FactoryMap)this.view).put(1147, new MessageFactory2(7));
    ((FactoryMap)this.view).put(2010, new MessageFactory(9));
    ((FactoryMap)this.view).put(2815, new MessageFactory2(12));
    ((FactoryMap)this.view).put(921, new EntryFactory(25));
    ((FactoryMap)this.view).put(922, new MessageFactory2(3));
    ((FactoryMap)this.view).put(923, new EntryFactory(26));
    ((FactoryMap)this.view).put(3097, new EntryFactory(19));
  }
}
