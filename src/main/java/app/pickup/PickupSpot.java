package app.pickup;

import app.payment6.Point2;

import java.util.Set;

/**
 * The pickup point an order is confirmed with (the confirm screen's pickup spot): where the car
 * comes. stopOptions are the stop points offered near it; confirming an order keeps only those
 * that fit the order's stops and writes the rest back here.
 */
public final class PickupSpot {
    public final Point2 location;
    public Set stopOptions;

    public PickupSpot(Point2 location, Set stopOptions) {
        this.location = location;
        this.stopOptions = stopOptions;
    }
}
