package app.trips;

/**
 * A place of the stop list as PlaceInfoMapper takes it: CustomerEditStops.refreshStops hands it
 * each listed WaypointUpdater, which the mapper casts to this type and wraps in a TripInfo. No
 * caller reads anything through this type.
 */
public interface PlaceTaskInfo {
}
