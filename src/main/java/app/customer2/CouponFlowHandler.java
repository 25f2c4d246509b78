/*
 * Callback that drives the coupon screens of the customer selection presenter; kind, fixed at
 * construction, picks which branch each call takes. As a consumer it either shows a coupon list
 * built from incoming data or turns coupon adding on. As a mapper it turns a referral code result
 * into the repository call for the presenter's current order. For kinds other than 1, it wraps
 * that call with a kind-4 instance of this class and a CouponAddingHideTask, so coupon adding is
 * switched on and later off again.
 */
package app.customer2;

import app.messages.Company;
import app.order.ui.CouponAction;
import app.order.ui.PriceRangeInfo;
import ixlelor.IxleLor;
import app.payment6.EntityId;
import app.referral.ReferralCodeResult;
import app.util.ValuePair;

import java.util.Collection;

public final class CouponFlowHandler implements h90.f_2, h90.j_2 {
    public final int kind;
    public final CustomerSelectionPresenter owner;

    public CouponFlowHandler(CustomerSelectionPresenter presenterRef, int techKind) {
        this.kind = techKind;
        this.owner = presenterRef;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a pair holding the coupon collection first and an order second;
                // any other shape fails the casts.
                final ValuePair pair = (ValuePair) event;
                final Collection coupons = (Collection) pair.first;
                final EntityId orderId = ((IxleLor) pair.second).getEntityId();
                // The company id comes from the presenter's own order, not the event's order; a
                // missing company yields a null id in the PriceRangeInfo.
                final Company company = ((IxleLor) owner.order).getCompany();
                final PriceRangeInfo info2 = new PriceRangeInfo(coupons, company == null ? null : company.id, orderId);
                owner.emitEventWithData(CouponAction.SHOW_COUPONS, info2);
                return;
            }
            case 2:
                owner.emitEventWithData(CouponAction.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
            // Kind 4, created in apply_2, lands here and switches coupon adding on.
            default:
                owner.emitEventWithData(CouponAction.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
        }
    }

    @Override
    public Object apply_2(Object event) {
        final ReferralCodeResult op = (ReferralCodeResult) event;
        switch (kind) {
            case 1:
                return ((j90.a_2) owner.couponRepository).x((IxleLor) owner.order, op);
            default:
                // Kind 4 emits SHOW_COUPON_ADDING true through accept, and the
                // CouponAddingHideTask of kind 1 emits it false, so the adding view is toggled
                // around the repository call.
                final e90.g_2 coupons = ((j90.a_2) owner.couponRepository).x((IxleLor) owner.order, op)
                        .f(new CouponFlowHandler(owner, 4));
                return xa.g_2.o(new p90.k_2(coupons, new CouponAddingHideTask(owner, 1), 2));
        }
    }
}
