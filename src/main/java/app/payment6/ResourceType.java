/*
 * Thirteen resource kinds with no attached codes; ordinal() and compareTo follow the declaration
 * order below.
 */
package app.payment6;

public enum ResourceType {
   REPO_INFO,
   LOCATOR_REQUESTS,
   LOCATOR_ENTITIES,
   PROFILE_SESSIONS,
   SESSION_PROXY_INFO,
   PROFILE_ORDERS,
   PROFILE_OFFERS,
   PROFILE_ANALYTICS_CONFIG,
   DRIVER_STATISTICS,
   PROFILE_PAYMENT_ACCOUNTS,
   PAY_GATE_REQUESTS,
   PROFILE_REFERRALS,
   PROFILE_COUPONS;
}
