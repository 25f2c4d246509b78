package places;

/**
 * The point type an address row of a waypoint list is drawn with. WaypointItem gives every row it
 * builds ADDRESS_POINT: it sets it on prediction rows (AddressListItem.type) and hands it to the
 * item builder for nearby and saved places. Exactly the constant that code names.
 */
public enum PointType {
    ADDRESS_POINT
}
