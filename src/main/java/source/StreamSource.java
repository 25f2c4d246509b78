package source;

import reactive.Single;

/**
 * One of the order state flows OrderStreamProcessor holds (its selectedDriverFlow, routeFlow, ...,
 * cancelFlow): CreateOrderStream2 takes valueStream() of each and combines the streams, in a fixed
 * order, into the order screen's state, and takes changeStream() of eight of them likewise.
 * OrderStreamProcessor's constructor stores a PickupWaypointStateDescriber and OrderStateDescribers
 * in these slots, so they are StreamSources; what the two streams are for them no line shows, so
 * they do not implement it yet.
 */
public interface StreamSource {
    Single valueStream();

    Single changeStream();
}
