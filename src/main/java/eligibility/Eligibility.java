package eligibility;

import app.messages.RegionInfoResponse;
import app.payment6.Point2;
import tariffs.RegionTariffs;

/**
 * Whether a point the user picks can be served in the region the server reported for it.
 */
public final class Eligibility {
    private Eligibility() {
    }

    /**
     * Once the order has its pickup, a further point (a stop or the destination) may lie anywhere;
     * a pickup must lie inside one of the region's included working zones and outside its excluded
     * ones.
     */
    public static boolean isAvailable(Point2 point, RegionInfoResponse region, boolean hasPickupLocation) {
        if (hasPickupLocation) {
            return true;
        }
        return RegionTariffs.containsPoint(region, point);
    }
}
