package app.actions;

/**
 * An action EnumPairFactory kind 8 pairs with its data in a JourneyEvent (which takes an Enum). Its
 * users name none of its constants.
 */
public enum CouponAction2 {
}
