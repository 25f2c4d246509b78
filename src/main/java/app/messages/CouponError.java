/*
 * Pairs each coupon failure with a fixed integer code, numbered from one.
 */
package app.messages;

public enum CouponError {
    ORDER_NOT_FOUND(1),
    COUPON_NOT_SET(2),
    COUPON_NOT_FOUND(3),
    COUPON_NOT_APPLICABLE(4);

    public final int code;

    private CouponError(int code) {
        this.code = code;
    }

}
