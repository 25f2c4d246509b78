/*
 * Order error kinds, each tied to a fixed numeric code from 0 through 4.
 */
package app.messages;

public enum OrderErrorCode {
    UNKNOWN_ERROR(0),
    ORDER_NOT_FOUND(1),
    DRIVER_NOT_ENOUGH_CREDIT(2),
    DRIVER_ELIGIBILITY_RESTRICTION(3),
    DRIVER_VERIFICATION_RESTRICTION(4);

    public final int code;

    OrderErrorCode(int n) {
        code = n;
    }
}
