package locationrequest;

import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for the location library's request builder as the tracker fills it (outside code): the
 * update interval given at construction, the fastest interval and minimum distance as fields, and
 * the priority (100 high accuracy, 102 balanced power). build hands them on to the real
 * LocationRequest.Builder of play-services-location.
 */
public final class LocationRequestBuilder {
    public final long interval;
    public long fastestInterval = -1L;
    public float minDistance;
    public int priority = 102;

    public LocationRequestBuilder(long interval) {
        this.interval = interval;
    }

    public LocationRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest build() {
        return new LocationRequest.Builder(interval)
                .setPriority(priority)
                .setMinUpdateIntervalMillis(fastestInterval)
                .setMinUpdateDistanceMeters(minDistance)
                .build();
    }
}
