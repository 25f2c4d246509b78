package model;

/**
 * The location a place search is made near: DispatchingCallback type 5 casts its third value to it
 * and sets it as the PlaceSearchRequest's location; nothing is called on it.
 */
public interface LocationInfo {
}
