package app.messages;

/**
 * The tariff type of EstimateTripOperatorRequest (wire field 6). The message writes {@code code}
 * and its read branch maps 1 and 2 back to these constants; no constant has code 0.
 */
public enum TariffType {
    PRECISE(1),
    HOURLY(2);

    public final int code;

    TariffType(int code) {
        this.code = code;
    }
}
