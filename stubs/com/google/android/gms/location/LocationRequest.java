package com.google.android.gms.location;

/**
 * Stand-in for the Play services location library (outside code): what a request for location
 * updates asks for. Priority 100 is high accuracy, 102 balanced power; the intervals are in
 * milliseconds. No location service runs here; the app's request builder makes these and the
 * location screens hand them on.
 */
public final class LocationRequest {

    public final int priority;
    public final long intervalMillis;
    public final long fastestIntervalMillis;
    public final float minDistanceMeters;

    public LocationRequest(int priority, long intervalMillis, long fastestIntervalMillis, float minDistanceMeters) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.fastestIntervalMillis = fastestIntervalMillis;
        this.minDistanceMeters = minDistanceMeters;
    }
}
