package app.labels;

/**
 * Copy of the screen that edits a saved place: its title and the hint of the name field.
 */
public interface PlaceLabels {
    String getTitle();

    String getNameHint();
}
