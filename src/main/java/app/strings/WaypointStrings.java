package app.strings;

/**
 * The texts of the waypoint editing screen in the app's language: its title and the hints of the
 * pickup and destination fields.
 */
public interface WaypointStrings {
    String title();

    String pickupHint();

    String destinationHint();
}
