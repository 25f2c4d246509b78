/*
 * Immutable holder of a PlaceItem type, its text and int start and end offsets, stored as given
 * without checking them against each other.
 */
package app.ui.actions;

import app.places.PlaceItem;

public final class PlaceRange {
    public final PlaceItem type;
    public final String text;
    public final int start, end;

    public PlaceRange(PlaceItem type, String text, int start, int end) {
        this.type = type;
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
