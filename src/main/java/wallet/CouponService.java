package wallet;

import app.payment6.EntityId;

/**
 * The session's coupons as the coupon and transaction screens reach them: coupons streams the
 * coupons the user can apply, select asks the server to put the coupon with the given id on the
 * order, and source is the repository behind the service (the transaction screen builds one of
 * kind 27 over its TransactionsRepository and reads its local state and remote API from it). No
 * caller shows what coupons or select do for any kind; they throw.
 */
public class CouponService {
    public Object source;
    public final int kind;

    public CouponService(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public e90.l coupons() {
        throw new UnsupportedOperationException("CouponService kind " + this.kind);
    }

    public e90.g_2 select(EntityId couponId) {
        throw new UnsupportedOperationException("CouponService kind " + this.kind);
    }
}
