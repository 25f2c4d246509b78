package wallet;

import app.payment6.EntityId;

/**
 * The session's coupons as the coupon and transaction screens reach them: coupons streams the
 * coupons the user can apply, select asks the server to put the coupon with the given id on the
 * order, and source is the repository behind the service (the transaction screen reads its local
 * state and remote API from it).
 */
public abstract class CouponService {
    public Object source;

    public abstract e90.l coupons();

    public abstract e90.g_2 select(EntityId couponId);
}
