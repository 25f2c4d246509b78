package app.profile;

/**
 * Profile state read by the settings profile screen and its menu loader: it supplies the labels
 * of the saved-places, get-in-touch and update-available rows.
 */
public interface ProfileStore {
    String getSavedPlacesLabel();

    String getSupportHint();

    String getUpdateText();
}
