package app.profile;

/**
 * Profile state read by the settings profile screen: it supplies the label of the saved-places
 * row.
 */
public interface ProfileStore {
    String getSavedPlacesLabel();
}
