package tariffs;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.internal.measurement.TaskUtil;

import app.messages.RegionInfoResponse;
import app.messages.WorkingZone;
import app.payment6.Point2;

/**
 * Where a region's tariffs apply: inside one of its included working zones and outside all of
 * its excluded ones.
 */
public final class RegionTariffs {
    private RegionTariffs() {
    }

    /** False for a region without included zones; a null zone list counts as empty. */
    public static boolean containsPoint(RegionInfoResponse region, Point2 point) {
        if (!anyContains(region.includeRegion, point)) {
            return false;
        }
        return !anyContains(region.excludeRegion, point);
    }

    private static boolean anyContains(List<WorkingZone> zones, Point2 point) {
        for (WorkingZone zone : zones == null ? Collections.<WorkingZone>emptyList() : zones) {
            if (TaskUtil.isInside(point, zone)) {
                return true;
            }
        }
        return false;
    }
}
