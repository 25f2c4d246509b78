/*
 * Pairs each of four error kinds with a fixed integer code, 0 through 3.
 */
package app.messages;

public enum ErrorCode {
    GENERAL_ERROR(0),
    TOPUP_REQUEST_NOT_VALID(1),
    WITHDRAW_REQUEST_NOT_VALID(2),
    COMPENSATE_REQUEST_NOT_VALID(3);
    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
