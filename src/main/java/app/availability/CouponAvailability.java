package app.availability;

/**
 * Whether a coupon can be used for the order's region (CouponStateMapper, kind 1): UNKNOWN while
 * the region state is empty, else AVAILABLE, AVAILABLE_ONLY_THIRD_PARTY where the region info says
 * only third parties serve, or NOT_AVAILABLE.
 */
public enum CouponAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
