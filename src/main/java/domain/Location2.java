package domain;

/**
 * A point on the map as the address formatters hold it (OrderAddressMapper, AddressFormatter): a
 * waypoint's location (an app.payment6.Location2) is stored under this type and handed on to the
 * request's client. Its callers call nothing on it.
 */
public interface Location2 {
}
