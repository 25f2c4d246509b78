package source;

import reactive.Single;

/**
 * One of the order state flows OrderStreamProcessor holds (its selectedDriverFlow, routeFlow, ...,
 * cancelFlow): CreateOrderStream2 takes valueStream() of each and combines the streams, in a fixed
 * order, into the order screen's state. The first commit stores a PickupWaypointStateDescriber and
 * OrderStateDescribers in these slots; their valueStream is the stream of the values they hold.
 */
public interface StreamSource {
    Single valueStream();
}
