package decorations;

/**
 * Something a route line is drawn with besides its colour and width; a route item hands its line
 * the decorations its route type calls for.
 */
public interface RouteDecoration {
}
