/*
 * Pairs a filter with a consumer over index-to-point entries. test passes only entries whose
 * Integer key equals the step's current index. accept sends the entry's point to the step listener
 * under the step's own value type.
 */
package app.customer.waypoint;

import app.core2.KeyValueEntry;
import app.order.ui.PickupEvent;
import app.route.WaypointUpdater;
import app.steps.StepBase;

import java.util.function.Consumer;

public final class WaypointResultRelay implements h90.k_2, h90.f_2 {
    public final StepBase step;

    public WaypointResultRelay(StepBase object) {
        this.step = object;
    }

    @Override
    public void accept(Object object) {
        WaypointUpdater point = (WaypointUpdater) ((KeyValueEntry) object).value;
        StepBase current = this.step;
        ((Consumer) current.listener).accept(new PickupEvent(current.getValueType(), point));
    }

    @Override
    public boolean test(Object object) {
        KeyValueEntry entry = (KeyValueEntry) object;
        WaypointStep current = this.step;
        return ((Integer) entry.key).intValue() == current.getIndex();
    }
}
