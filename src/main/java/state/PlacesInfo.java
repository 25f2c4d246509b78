package state;

/**
 * The places info CustomerHomeCallbacks kind 12 casts its value to and sends to the main screen
 * with SHOW_PLACES_INFO; nothing is called on it.
 */
public interface PlacesInfo {
}
