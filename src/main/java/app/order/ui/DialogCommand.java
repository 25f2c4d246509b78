/*
 * Commands for a dialog: close-button style, progress, errors, coupon or referral success, initial
 * code.
 */
package app.order.ui;

public enum DialogCommand {
    SET_CLOSE_BUTTON_AS_CROSS,
    SHOW_PROGRESS,
    SHOW_ERROR,
    SHOW_COUPON_SUCCEEDED,
    SHOW_REFERRAL_SUCCEEDED,
    SET_INITIAL_CODE_VALUE
}
