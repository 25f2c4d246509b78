/*
 * Two retry actions, each holding a fixed int value: 1 and 2.
 */
package app.messages;

public enum PaymentRetryAction {
    CONTINUE(1),
    RESET(2);

    public final int value;

    private PaymentRetryAction(int value) {
        this.value = value;
    }
}
