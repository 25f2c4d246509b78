/*
 * Pairs each transfer outcome with an integer code: SUCCESS is zero and the failures run from one
 * to four.
 */
package app.messages;

public enum TransferResult {
    SUCCESS(0),
    FAILED_UNKNOWN(1),
    INSUFFICIENT_FUNDS(2),
    TRANSFER_FORBIDDEN_BY_COMPANY(3),
    RECIPIENT_NOT_FOUND(4);

    public final int code;

    private TransferResult(int code) {
        this.code = code;
    }

}
