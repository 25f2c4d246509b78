package app.order.ui;

import java.util.Collection;
import java.util.List;

/**
 * What the coupon list shows: the order's coupons (never null), those already selected, and the
 * collection the row mapper received beside them.
 */
public final class CouponRows {
    public final List coupons;
    public final List selected;
    public final Collection available;

    public CouponRows(List coupons, List selected, Collection available) {
        this.coupons = coupons;
        this.selected = selected;
        this.available = available;
    }
}
