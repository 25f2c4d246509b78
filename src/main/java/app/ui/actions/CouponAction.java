/*
 * Three constants: EXIT, ADD_PROMO and SELECT_COUPON, at ordinals zero to two.
 */
package app.ui.actions;

public enum CouponAction {
    EXIT,
    ADD_PROMO,
    SELECT_COUPON
}
