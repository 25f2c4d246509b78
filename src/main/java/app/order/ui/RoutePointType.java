/*
 * Four kinds of route point: place, pickup, stop and dropoff.
 */
package app.order.ui;

public enum RoutePointType {
    PLACE,
    PICKUP,
    STOP,
    DROPOFF
}
