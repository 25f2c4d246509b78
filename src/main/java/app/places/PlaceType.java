/*
 * The categories a place item can report: recent, saved, nearby or autocomplete hint.
 */
package app.places;

public enum PlaceType {
    RECENT,
    SAVED,
    NEARBY,
    HINT
}
