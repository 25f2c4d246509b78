package app.timeslots;

/**
 * A pickup timestamp: OrderCreateHandler casts the first of the offered timestamps to it and
 * sets it as the driver info value.
 */
public interface PickupTimestamp {
}
