/*
 * Pairs a list of items with an ActivityType state in final fields.
 */
package app.ui.events;

import app.payment.filter.ActivityType;
import java.util.List;

public final class ListState {
    public final List items;
    public final ActivityType state;

    public ListState(List items, ActivityType state) {
        this.items = items;
        this.state = state;
    }
}
