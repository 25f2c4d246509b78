package permissions;

/**
 * A request to turn the device's location services on, as the main screen and the waypoint screen
 * receive it from their streams: CustomerHomeCallbacks (kind 0, once per screen, and kind 25) and PlacesSourceFactory
 * (kind 5) cast the value to it and send it on with the REQUEST_LOCATION_SERVICES command; nothing
 * is called on it.
 */
public interface LocationRequest {
}
