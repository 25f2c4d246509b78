/*
 * Kinds of map API call, each carrying a fixed numeric code from 0 to 7 that fromCode maps back to
 * its constant.
 */
package app.payment6;

public enum MapApiType {
  DIRECTIONS(0),
  DISTANCE(1),
  GEOCODE(2),
  TIME_ZONE(3),
  AUTOCOMPLETE(4),
  PLACE_DETAILS(5),
  NEARBY_PLACES(6),
  NEARBY_PLACE_DETAILS(7);

  public final int code;

  MapApiType(int c) {
    code = c;
  }

  /**
   * Returns null for any value outside 0 to 7, such as 8 or -1, so callers must check the result.
   */
  public static MapApiType fromCode(int value) {
    switch (value) {
      case 0:
        return DIRECTIONS;
      case 1:
        return DISTANCE;
      case 2:
        return GEOCODE;
      case 3:
        return TIME_ZONE;
      case 4:
        return AUTOCOMPLETE;
      case 5:
        return PLACE_DETAILS;
      case 6:
        return NEARBY_PLACES;
      case 7:
        return NEARBY_PLACE_DETAILS;
      default:
        return null;
    }
  }
}
