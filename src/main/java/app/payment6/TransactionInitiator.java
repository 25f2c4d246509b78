/*
 * Lists two transaction initiator kinds as plain constants with no integer codes.
 */
package app.payment6;

public enum TransactionInitiator {
    MIT,
    CIT
}
