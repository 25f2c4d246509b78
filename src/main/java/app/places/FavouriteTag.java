/*
 * A place tag that takes its label from a favourite kind and always uses tag kind 0.
 */
package app.places;

public final class FavouriteTag extends PlaceTag {
    public final FavouriteKind type;

    public FavouriteTag(FavouriteKind favouriteKind) {
        super(favouriteKind.label, 0);
        this.type = favouriteKind;
    }
}
