/*
 * Holds three fixed sets of order-state names, filled once in the static initializer. The sets
 * overlap: the pickup and dropoff geocoding states and their _EMPTY variants are in both
 * errorStates and pendingStates. The two plain geocoding states appear in all three sets. A state
 * missing from every set belongs to none of these groups.
 */
package orderstate;

import java.util.HashSet;

public abstract class OrderStateSets {

    public static final HashSet<String> errorStates = new HashSet<>();
    public static final HashSet<String> pendingStates;
    public static final HashSet<String> geocodingStates;

    static {
        errorStates.add("STATE_PICKUP_WAYPOINT_EMPTY");
        errorStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        errorStates.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        errorStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        errorStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        errorStates.add("STATE_REGION_INFO_FAILED");
        errorStates.add("STATE_TIME_ZONE_GEOCODING_FAILED");
        errorStates.add("STATE_TIME_ZONE_GEOCODING_FAILED_ZERO_RESULTS");
        errorStates.add("STATE_TIMESTAMPS_FAILED");
        errorStates.add("STATE_CHECK_SELECTED_PICKUP_TIME_BAD");
        errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
        errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
        errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
        errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
        errorStates.add("STATE_UPDATE_ORDER_UPDATE_FAILED");
        pendingStates = new HashSet<>();
        pendingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        pendingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        pendingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        pendingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        // Time-zone geocoding in progress is pending only, and its two failed variants are listed
        // only as errors.
        pendingStates.add("STATE_TIME_ZONE_GEOCODING");
        pendingStates.add("STATE_REGION_INFO_REQUESTING");
        pendingStates.add("STATE_TIMESTAMPS_REQUESTING");
        pendingStates.add("STATE_ETA_WITH_DRIVERS_WORKING");
        pendingStates.add("STATE_CREATE_ORDER_CREATING");
        pendingStates.add("STATE_UPDATE_ORDER_UPDATING");
        // This set holds only the two plain geocoding states, not their _EMPTY variants.
        geocodingStates = new HashSet<>();
        geocodingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        geocodingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
    }
}
