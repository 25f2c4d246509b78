package app.customer2;

import app.messages.AddressMode;
import app.region.ResolveResult;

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
        ResolveResult status = (ResolveResult) event;
        // An address is required when the region state is missing, is UNRESOLVED, or its region
        // info says REQUIRED. The null and UNRESOLVED checks run first, so the region info is read
        // only for resolved states.
        owner.multiDropoffEnabled = status == null || status == ResolveResult.UNRESOLVED ||
                status.regionInfo.info.destinationAddressMode == AddressMode.REQUIRED;
    }
}
