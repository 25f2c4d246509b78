/*
 * Lists operation types with integer codes running from 2 through 6.
 */
package app.payment6;

public enum OperationType {
    PAYOUT(2),
    RECEIPT(3),
    PAYMENT(4),
    WASL(5),
    IDENTIFICATION(6);

    public final int value;


    OperationType(int value) {
        this.value = value;
    }
}
