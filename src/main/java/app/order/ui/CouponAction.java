/*
 * Enumerates two coupon screen commands: list coupons or show coupon adding.
 */
package app.order.ui;

public enum CouponAction {
    SHOW_COUPONS,
    SHOW_COUPON_ADDING
}
