/*
 * Two reward categories, coupons and referrals, as enum constants.
 */
package app.customer2;

public enum RewardType {
    COUPONS,
    REFERRALS
}
