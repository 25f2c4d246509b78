/*
 * Enumerates four location error kinds: service, GPS, permission and permission info.
 */
package location.prompt;

public enum LocationError {
  LOCATION_SERVICE,
  LOCATION_BY_GPS,
  LOCATION_PERMISSION,
  LOCATION_PERMISSION_INFO,
}
