/*
 * Enum with two constants, ADD_NEW_PLACE and PLACE_INFO, and no other members.
 */
package app.places2;

public enum PlaceSheetMode {
    ADD_NEW_PLACE,
    PLACE_INFO
}
