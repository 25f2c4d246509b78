/*
 * Two referral code outcomes the screen can show: success or error.
 */
package app.order.ui;

public enum ReferralAction {
    SHOW_REFERRAL_CODE_SUCCESS,
    SHOW_REFERRAL_CODE_ERROR
}
