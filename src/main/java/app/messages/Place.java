package app.messages;

import proto.ProtoMessage;

/**
 * A place in the place lists of PassengerRecentPlaces (field 3) and NearbyPlacesResponse (field
 * 2). Each list writes its places as nested messages, one group each, and casts what it reads back
 * to Place; the two messages use nothing else of it, so an entry that is not a Place is refused
 * with ClassCastException, on writing as on reading.
 */
public interface Place extends ProtoMessage {
}
