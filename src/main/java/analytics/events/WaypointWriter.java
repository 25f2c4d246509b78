package analytics.events;

import analytics.EventParams;

import java.util.HashMap;
import java.util.function.Consumer;

import app.places.PlaceType;

/**
 * Utility class to publish information about a waypoint in events
 */
public final class WaypointWriter implements Consumer {
    /** Index of the waypoint */
    public final int waypointIndex;
    /** Type of the selected waypoint */
    public final PlaceType waypointType;
    /** Index of the waypoint in the list */
    public final int index;
    /** The list size */
    public final int listSize;

    /**
     * Create a new waypoint writer instance.
     * @param index the index of the waypoint in the list
     */
    public WaypointWriter(int waypointId, PlaceType type, int index, int size) {
        waypointIndex = waypointId;
        waypointType = type;
        this.index = index;
        listSize = size;
    }

    @Override
    public final void accept(Object o) {
        EventParams params = (EventParams) o;
        // waypointIndex is published as given, unlike index, which is shifted to one-based.
        params.values.put("waypoint_index", (double) waypointIndex);
        params.putValue(waypointType, "waypoint_type");
        // One-based index
        HashMap values = params.values;
        // For example, index 0 is written as 1.
        values.put("index_in_list", (double) (index + 1));
        // List size is written unchanged, so the last item has index_in_list equal to list_size.
        values.put("list_size", (double) listSize);
    }
}
