package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a coupon code action with its payload, such as the typed code; the payload type is
 * unchecked.
 */
public final class CouponCodeEvent extends EnumAndPayload {
    public CouponCodeEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
