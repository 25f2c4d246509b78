/*
 * Lists coupon states, each with an integer code from 1 to 4 kept in code.
 */
package app.payment6;

public enum CouponStatus {
    ACTIVE(1),
    USED(2),
    EXPIRED(3),
    CANCELLED(4);

    public final int code;

    CouponStatus(int i) {
        this.code = i;
    }
}
