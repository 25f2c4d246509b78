/*
 * Wraps a tracker so one object serves as its location listener and key.
 */
package app.location;

public final class TrackerHolder {
    public final PassengerLocationTracker tracker;

    public TrackerHolder(PassengerLocationTracker passengerLocationTracker) {
        this.tracker = passengerLocationTracker;
    }
}
