/*
 * Declares three constants without explicit codes, so only names and ordinals 0 to 2 identify
 * them.
 */
package app.payment6;

public enum PayoutType {
   COMPANY_CREDIT,
   PROFILE,
   OBSOLETE_COMPANY_PAYOUT;
}
