/*
 * Three constants: EXIT, CHANGE_CODE and ACTIVATE_COUPON, at ordinals zero to two.
 */
package app.ui.actions;

public enum CouponCodeAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_COUPON
}
