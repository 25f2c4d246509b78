package app.messages;

/**
 * Why DeleteProfileResponse refused to delete the profile (wire field 2). The message writes
 * {@code code} and its read branch maps 1 and 2 back to these constants; no constant has code 0.
 */
public enum DeleteReason {
    HAS_ACTIVE_ORDERS(1),
    HAS_WALLET_DEBT(2);

    public final int code;

    DeleteReason(int code) {
        this.code = code;
    }
}
