/*
 * Contract the edit screen delegates to for row visibility, the edited point, its value event,
 * query transforms and confirmation.
 */
package app.customer.waypoint;

import app.order.ui.RideFormAction;
import app.order.ui.VisibilityInfo;

public interface WaypointStep {
    default void release() {
    }

    default void prepare() {
    }

    VisibilityInfo getDropoffState();

    e90.l withSourceAddresses(e90.l source);

    VisibilityInfo getPickupState();

    int getIndex();

    e90.l withSuggestions(e90.l source);

    void confirm();

    RideFormAction getValueType();
}
