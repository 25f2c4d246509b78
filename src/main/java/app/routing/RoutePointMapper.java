package app.routing;

/**
 * Tells whether an event matches: test is true for an event that the implementer's key names.
 */
public interface RoutePointMapper {
    boolean test(Object event);
}
