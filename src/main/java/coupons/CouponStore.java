package coupons;

/**
 * A ride view model's coupon store: RideViewModel computes it once through a StoreSupplier,
 * casts it to this and holds it.
 */
public interface CouponStore {
}
