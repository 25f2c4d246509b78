/*
 * Commands for a referral screen: setting the app name and link, and showing referrals.
 */
package app.order.ui;

public enum ReferralCommand {
    SET_APP_NAME,
    SET_APP_LINK,
    SHOW_REFERRALS
}
