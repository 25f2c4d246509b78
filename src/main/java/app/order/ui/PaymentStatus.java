/*
 * Three payment states: payment, payment rejected and payment completed.
 */
package app.order.ui;

public enum PaymentStatus {
    PAYMENT,
    PAYMENT_REJECTED,
    PAYMENT_COMPLETED
}
