/*
 * Runnable task that tells the owning customer selection presenter to hide the coupon-adding view
 * by emitting SHOW_COUPON_ADDING with false.
 */
package app.customer2;

import app.order.ui.CouponAction;

public final class CouponAddingHideTask implements h90.a_2 {

    public final int kind;
    public final CustomerSelectionPresenter owner;

    public CouponAddingHideTask(CustomerSelectionPresenter owner, int typeId) {
        this.kind = typeId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int value = kind;
        // Both branches emit the same event, so the result does not depend on kind.
        if (value != 0) {
            owner.emitEventWithData(CouponAction.SHOW_COUPON_ADDING, Boolean.FALSE);
            return;
        }
        owner.emitEventWithData(CouponAction.SHOW_COUPON_ADDING, Boolean.FALSE);
    }
}
