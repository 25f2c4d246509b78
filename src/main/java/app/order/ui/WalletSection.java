/*
 * Four wallet sections: payments, tips, automatic top-up and transactions.
 */
package app.order.ui;

public enum WalletSection {
    PAYMENTS,
    TIPS,
    AUTO_TOP_UP,
    TRANSACTIONS
}
