/*
 * The shared view of any place entry: a string id, a display label and a list category.
 */
package app.places;

public interface PlaceItem {
    String getId();

    String getLabel();

    PlaceType getType();
}
