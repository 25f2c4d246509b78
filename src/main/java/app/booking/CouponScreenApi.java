package app.booking;

/**
 * The view of the add promo code screen (the activity where the rider enters a coupon code), as
 * its presenter knows it.
 */
public interface CouponScreenApi {
}
