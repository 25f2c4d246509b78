package app.messages;

/**
 * The error of ApiReportProblemOrderResponse (wire field 3). The message writes {@code code} and
 * its read branch maps 0-3 back to these constants.
 */
public enum OrderError {
    ORDER_NOT_FOUND(0),
    TOO_LATE(1),
    ORDER_IS_ACTIVE(2),
    INVALID_INPUT(3);

    public final int code;

    OrderError(int code) {
        this.code = code;
    }
}
