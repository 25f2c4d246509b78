package app.availability;

/**
 * The coupon availability CouponStateMapper (kind 1) maps a region state to: UNKNOWN for a null or
 * EMPTY region state, else AVAILABLE, AVAILABLE_ONLY_THIRD_PARTY where the region info is
 * third-party only, or NOT_AVAILABLE.
 */
public enum CouponAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
