package domain;

/**
 * The user's last known location as the home and place screens receive it: they keep it as the
 * map's last location, hand it to the location marker, the order options and the geocoder, and
 * read only its timestamp (milliseconds on the map state's clock), hiding the marker for a fix
 * older than 30 minutes.
 */
public class UserLocation {
    public long timestamp;
}
