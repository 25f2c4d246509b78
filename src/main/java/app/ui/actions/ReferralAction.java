/*
 * One constant, REFERRAL_STATUS_CONFIRMED; the trailing comma adds no second value.
 */
package app.ui.actions;

public enum ReferralAction {
    REFERRAL_STATUS_CONFIRMED,
}
