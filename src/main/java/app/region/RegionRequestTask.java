/*
 * Deferred action chosen by the last constructor argument, with the middle argument kept as an
 * int. Kind 0 ends a region request on a DeliveryTimeNode; any other kind removes a saved place
 * from a PlaceRegistry.
 */
package app.region;

import h90.a_2;

import java.util.LinkedHashMap;

import placelists.PlaceRegistry;

import app.places.RecentTag;
import app.places.SavedPlace;

import app.ui6.DeliveryTimeNode;

public final class RegionRequestTask implements a_2 {
    public final int kind;
    public final Object target;
    public final int arg;

    public RegionRequestTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        int value = this.arg;
        Object obj = this.target;
        switch (taskKind) {
            case 0:
                DeliveryTimeNode deliveryTimeNode = (DeliveryTimeNode) obj;
                String state = null;
                // An error kind of 1 clears the state; any other value marks the request failed.
                if (value != 1) {
                    state = "STATE_REGION_INFO_FAILED";
                }
                deliveryTimeNode.setState(state);
                return;
            default:
                PlaceRegistry placeRegistry = (PlaceRegistry) obj;
                // The int is used as the map key; a missing key removes nothing.
                SavedPlace savedPlace = (SavedPlace) ((LinkedHashMap) placeRegistry.entries).remove(Integer.valueOf(value));
                if (savedPlace != null) {
                    if (savedPlace.tag instanceof RecentTag) {
                        // The recent counter drops only when the removed place carries a
                        // RecentTag.
                        placeRegistry.recentCount--;
                    }
                }
                // Listeners are notified even when nothing was removed.
                placeRegistry.notifyChanged();
                return;
        }
    }
}
