package commands;

import java.util.List;

import app.payment.filter.ActivityType;

/**
 * What the transactions screen shows in its filter bar: the filters to offer and the one chosen.
 */
public final class FilterState {
    public final List filters;
    public final ActivityType selected;

    public FilterState(List filters, ActivityType selected) {
        this.filters = filters;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "FilterState{filters=" + filters + ", selected=" + selected + "}";
    }
}
