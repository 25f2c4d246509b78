/*
 * Result kinds with integer codes: ERROR is -1, OK is 0 and CARD_HAS_ACTIVE_PAYMENTS is 1.
 */
package app.messages;

public enum ResultCode {
    ERROR(-1),
    OK(0),
    CARD_HAS_ACTIVE_PAYMENTS(1);
    
    public final int code;

    private ResultCode(int code) {
        this.code = code;
    }
}
