/*
 * Consumer for the edit-stops screen: kind 0 sets requiresAddress from an incoming PlaceStatus,
 * and any other kind refreshes the stops whatever the event is.
 */
package app.customer2;

import app.messages.AddressMode;
import app.status.PlaceStatus;

public final class PlaceStatusHandler implements h90.f_2 {

    public final int kind;
    public final CustomerEditStops owner;

    public PlaceStatusHandler(CustomerEditStops owner, int ord) {
        this.kind = ord;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        int value = kind;
        if (value != 0) {
            owner.refreshStops();
            return;
        }
        PlaceStatus status = (PlaceStatus) event;
        // Null and EMPTY count as requiring an address; because of the null check first, details
        // is read only for a real status.
        owner.requiresAddress = status == null || status == PlaceStatus.EMPTY ||
                status.details.settings.addressMode == AddressMode.REQUIRED;
    }
}
