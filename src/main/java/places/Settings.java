package places;

/**
 * The settings GooglePlacesSource creates with no arguments and hands to each PlacesClient it
 * builds; nothing is read or called on it.
 */
public final class Settings {
}
