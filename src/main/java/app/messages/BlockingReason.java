/*
 * Lists two blocking reasons, each tied to a fixed integer code, 1 and 2.
 */
package app.messages;

public enum BlockingReason {

    HAS_ACTIVE_ORDERS(0x01),

    HAS_WALLET_DEBT(0x02),

    ;

    public final int code;

    BlockingReason(final int code) {
        this.code = code;
    }
}
