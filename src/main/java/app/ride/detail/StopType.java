/*
 * Stop roles in route order; the presenter switches on these ordinals.
 */
package app.ride.detail;

public enum StopType {
    PICKUP,
    MIDDLE_DROPOFF,
    FINAL_DROPOFF
}
