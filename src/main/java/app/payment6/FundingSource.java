/*
 * Names the two funding sources; the constants carry no data beyond ordinal and name.
 */
package app.payment6;

public enum FundingSource {
    SOURCE_ACCOUNT_BALANCE,
    PAYMENT;

    FundingSource() {
    }
}
