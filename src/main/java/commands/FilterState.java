package commands;

import java.util.List;

import app.ui.actions.CouponAction;

/**
 * What the transactions screen shows in its filter bar: the filters to offer and the one chosen.
 */
public final class FilterState {
    public final List filters;
    public final CouponAction selected;

    public FilterState(List filters, CouponAction selected) {
        this.filters = filters;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "FilterState{filters=" + filters + ", selected=" + selected + "}";
    }
}
