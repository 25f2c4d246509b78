/*
 * Error reasons whose value runs from 0 to 3 in declaration order.
 */
package app.messages;

public enum OrderActionError {
    ORDER_NOT_FOUND(0),
    TOO_LATE(1),
    ORDER_IS_ACTIVE(2),
    INVALID_INPUT(3);

    public final int value;

    OrderActionError(int value) {
        this.value = value;
    }
}
