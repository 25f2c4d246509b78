package domain;

/**
 * A point on the map as the address formatters hold it (OrderAddressMapper, AddressFormatter): a
 * waypoint's location (an app.payment6.Location2) is stored under this type and handed on to the
 * request's client. DispatchHandler hands it on to the location map presenter and the places
 * filter. Its callers call nothing on it.
 */
public interface Location2 {
}
