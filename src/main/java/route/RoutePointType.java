package route;

/**
 * The route point ResultHandler kinds 1 and 2 are handed: they only cast it, so it has no members
 * here.
 */
public interface RoutePointType {
}
