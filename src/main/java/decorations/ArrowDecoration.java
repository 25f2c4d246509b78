package decorations;

/**
 * An arrow head at the end of a route line, pointing the way the route goes.
 */
public final class ArrowDecoration implements RouteDecoration {
}
