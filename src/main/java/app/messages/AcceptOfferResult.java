package app.messages;

/**
 * The result of AcceptOfferResponse (message 606, wire field 3). The message writes {@code value}
 * and its read branch maps 1-4 back to these constants; no constant has value 0.
 */
public enum AcceptOfferResult {
    SUCCEEDED(1),
    FAILED(2),
    NOT_ENOUGH_CREDIT(3),
    SWITCHING_SUBSCRIPTION(4);

    public final int value;

    AcceptOfferResult(int value) {
        this.value = value;
    }
}
