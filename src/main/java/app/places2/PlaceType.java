/*
 * Lists the kinds of place a request can ask for: any place, the home place or the work place.
 */
package app.places2;

public enum PlaceType {
    ANY,
    HOME,
    WORK
}
