package app.customer.waypoint;

import app.order.ui.RideFormAction;

import java.util.List;

/**
 * Sends stream values to the screen as form events. Case 0 sends the hint list as SHOW_HINTS, and
 * any other case sends the Boolean as SHOW_PROGRESS.
 */
public final class ValueForwarder implements h90.f_2 {

    public final int caseIndex;
    public final CustomerEditWaypointsScreen owner;

    public ValueForwarder(CustomerEditWaypointsScreen cls, int i) {
        this.caseIndex = i;
        this.owner = cls;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseIndex) {
            case 0: {
                List items = (List) obj;
                RideFormAction action = RideFormAction.SHOW_HINTS;
                owner.emitEventWithData(action, items);
                return;
            }
            default: {
                Boolean flag = (Boolean) obj;
                RideFormAction action = RideFormAction.SHOW_PROGRESS;
                owner.emitEventWithData(action, flag);
                return;
            }
        }
    }
}
