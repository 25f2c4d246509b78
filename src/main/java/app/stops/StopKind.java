package app.stops;

/**
 * How a stop of a route is drawn: an intermediate stop, or the final drop-off.
 */
public enum StopKind {
    STOP,
    DROPOFF
}
